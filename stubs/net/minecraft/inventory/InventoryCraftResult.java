// Stand-in of Minecraft.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public class InventoryCraftResult implements ArrayInventory {
    private final ItemStack[] stacks = new ItemStack[1];

    public ItemStack[] stacks() { return stacks; }
}
