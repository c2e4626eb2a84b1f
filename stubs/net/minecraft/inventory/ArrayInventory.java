// Stand-in only, not in the game: the stand-in inventories share it.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public interface ArrayInventory extends IInventory {
    ItemStack[] stacks();

    default int func_70302_i_() { return stacks().length; }

    default ItemStack func_70301_a(int slot) { return stacks()[slot]; }

    default ItemStack func_70298_a(int slot, int amount) {
        ItemStack stack = stacks()[slot];
        if (stack == null) { return null; }
        ItemStack taken = stack.func_77979_a(Math.min(amount, stack.field_77994_a));
        if (stack.field_77994_a == 0) { stacks()[slot] = null; }
        func_70296_d();
        return taken;
    }

    default void func_70299_a(int slot, ItemStack stack) {
        stacks()[slot] = stack;
        func_70296_d();
    }

    default int func_70297_j_() { return 64; }

    default void func_70296_d() { }

    default boolean func_94041_b(int slot, ItemStack stack) { return true; }
}
