// Stand-in of Minecraft.
package net.minecraft.tileentity;

import net.minecraft.inventory.ArrayInventory;
import net.minecraft.item.ItemStack;

public class TileEntityChest extends TileEntity implements ArrayInventory {
    private final ItemStack[] stacks = new ItemStack[27];

    public ItemStack[] stacks() { return stacks; }
}
