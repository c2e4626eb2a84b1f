// Stand-in of Minecraft.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class Slot {
    private final IInventory inventory;
    private final int index;

    public Slot(IInventory inventory, int index, int x, int y) {
        // The position is dropped here, while the game's Slot stores it for drawing.
        this.inventory = inventory;
        this.index = index;
    }

    public ItemStack func_75211_c() { return inventory.func_70301_a(index); }

    public void func_75215_d(ItemStack stack) {
        inventory.func_70299_a(index, stack);
        func_75218_e();
    }

    public boolean func_75216_d() { return func_75211_c() != null; }

    public void func_75218_e() { inventory.func_70296_d(); }

    public boolean func_75214_a(ItemStack stack) { return true; }

    public boolean func_82869_a(EntityPlayer player) { return true; }
}
