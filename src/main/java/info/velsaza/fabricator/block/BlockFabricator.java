/*
 * Makes a block that carries a TileEntityFabricator and, when func_149727_a is called on it, asks
 * FML to open GUI id 0 at the block's position through the mod instance; GuiHandler then builds
 * the server container and client screen from the tile entity found there.
 */
package info.velsaza.fabricator.block;

import info.velsaza.fabricator.Fabricator;
import info.velsaza.fabricator.tile.TileEntityFabricator;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * BlockFabricator is the fabricator's block; right-clicking it opens the fabricator's GUI.
 */
public class BlockFabricator extends BlockContainer {

    public BlockFabricator() {
        super(Material.field_151576_e);
        func_149663_c("fabricator");
        func_149658_d("fabricator:fabricator");
        func_149647_a(CreativeTabs.field_78028_d);
    }

    @Override
    public TileEntity func_149915_a(World world, int meta) {
        // Each call gives a new, empty tile entity; the block keeps no state of its own.
        return new TileEntityFabricator();
    }

    @Override
    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
        // GuiHandler ignores the id 0 and picks its element by the tile entity's type alone.
        player.openGui(Fabricator.instance, 0, world, x, y, z);
        return true;
    }
}
