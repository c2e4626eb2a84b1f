// Stand-in of Minecraft.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public interface IInventory {
    int func_70302_i_();

    ItemStack func_70301_a(int slot);

    ItemStack func_70298_a(int slot, int amount);

    void func_70299_a(int slot, ItemStack stack);

    int func_70297_j_();

    void func_70296_d();

    boolean func_94041_b(int slot, ItemStack stack);
}
