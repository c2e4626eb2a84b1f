// Stand-in of Minecraft.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public class InventoryCrafting implements ArrayInventory {
    private final ItemStack[] stacks;
    private final Container container;
    private final int width;

    public InventoryCrafting(Container container, int width, int height) {
        this.stacks = new ItemStack[width * height];
        this.container = container;
        this.width = width;
    }

    public ItemStack[] stacks() { return stacks; }

    /**
     * No bounds check here, while the game returns null outside the grid.
     */
    public ItemStack func_70463_b(int x, int y) { return func_70301_a(x + y * width); }

    public void func_70296_d() { container.func_75130_a(this); }
}
