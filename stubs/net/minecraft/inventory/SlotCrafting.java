// Stand-in of Minecraft.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class SlotCrafting extends Slot {
    private final IInventory grid;

    public SlotCrafting(EntityPlayer player, IInventory grid, IInventory result, int index, int x, int y) {
        super(result, index, x, y);
        this.grid = grid;
    }

    public void func_82870_a(EntityPlayer player, ItemStack crafted) {
        for (int i = 0; i < grid.func_70302_i_(); i++) {
            ItemStack used = grid.func_70298_a(i, 1);
            if (used != null && used.func_77973_b().func_77634_r()) {
                ItemStack container = new ItemStack(used.func_77973_b().func_77668_q());
                // When storing fails this overwrites the slot, while the game drops the item if
                // the slot is occupied.
                if (!player.field_71071_by.func_70441_a(container)) { grid.func_70299_a(i, container); }
            }
        }
    }
}
