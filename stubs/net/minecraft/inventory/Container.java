// Stand-in of Minecraft.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;

public abstract class Container {
    public List<Slot> field_75151_b = new ArrayList<>();

    protected Slot func_75146_a(Slot slot) {
        field_75151_b.add(slot);
        return slot;
    }

    public Slot func_75139_a(int index) { return field_75151_b.get(index); }

    /**
     * Ignores the button and only swaps the held and slot stacks, unlike the game, which also
     * merges like stacks and splits a stack on a right click.
     */
    public ItemStack func_75144_a(int slotNum, int mouseButton, int mode, EntityPlayer player) {
        if (mode == 1) { return func_82846_b(player, slotNum); }
        InventoryPlayer inventory = player.field_71071_by;
        Slot slot = func_75139_a(slotNum);
        ItemStack held = inventory.func_70445_o();
        ItemStack inSlot = slot.func_75211_c();
        if ((held == null || slot.func_75214_a(held)) && (inSlot == null || slot.func_82869_a(player))) {
            slot.func_75215_d(held);
            inventory.func_70437_b(inSlot);
        }
        return inSlot;
    }

    public ItemStack func_82846_b(EntityPlayer player, int index) { return null; }

    protected boolean func_75135_a(ItemStack stack, int start, int end, boolean reverse) {
        boolean merged = false;
        for (int n = 0; n < end - start && stack.field_77994_a > 0; n++) {
            Slot slot = field_75151_b.get(reverse ? end - 1 - n : start + n);
            ItemStack inSlot = slot.func_75211_c();
            if (inSlot != null && inSlot.func_77969_a(stack) && ItemStack.func_77970_a(inSlot, stack)) {
                int moved = Math.min(stack.field_77994_a, stack.func_77976_d() - inSlot.field_77994_a);
                if (moved > 0) {
                    inSlot.field_77994_a += moved;
                    stack.field_77994_a -= moved;
                    slot.func_75218_e();
                    merged = true;
                }
            }
        }
        for (int n = 0; n < end - start && stack.field_77994_a > 0; n++) {
            Slot slot = field_75151_b.get(reverse ? end - 1 - n : start + n);
            if (slot.func_75211_c() == null) {
                slot.func_75215_d(stack.func_77979_a(stack.field_77994_a));
                merged = true;
            }
        }
        return merged;
    }

    public boolean func_94531_b(Slot slot) { return true; }

    public abstract boolean func_75145_c(EntityPlayer player);

    public void func_75130_a(IInventory inventory) { func_75142_b(); }

    /**
     * Empty here, while the game sends changed slots to the players watching the container.
     */
    public void func_75142_b() { }
}
