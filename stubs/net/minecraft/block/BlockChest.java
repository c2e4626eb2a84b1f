// Stand-in of Minecraft.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.inventory.IInventory;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.world.World;

public class BlockChest extends BlockContainer {
    public BlockChest() { super(Material.field_151576_e); }

    public TileEntity func_149915_a(World world, int meta) { return new TileEntityChest(); }

    /**
     * Never joins double chests here, unlike the game.
     */
    public IInventory func_149951_m(World world, int x, int y, int z) { return (IInventory) world.func_147438_o(x, y, z); }
}
