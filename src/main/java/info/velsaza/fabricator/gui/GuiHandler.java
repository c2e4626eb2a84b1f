/*
 * Answers FML's GUI requests by looking up the tile entity at the requested position. Only a
 * TileEntityFabricator gets an element: a ContainerFabricator on the server, and on the client a
 * GuiFabricator that builds the same kind of container, so both sides lay out the same slots.
 */
package info.velsaza.fabricator.gui;

import cpw.mods.fml.common.network.IGuiHandler;

import info.velsaza.fabricator.tile.ContainerFabricator;
import info.velsaza.fabricator.tile.TileEntityFabricator;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * GuiHandler opens a fabricator's container on the server and its GUI on the client.
 */
public class GuiHandler implements IGuiHandler {

    @Override
    public Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
        TileEntity tile = world.func_147438_o(x, y, z);
        // Any other tile entity, or none, gives null; the id is never checked.
        return tile instanceof TileEntityFabricator ? new ContainerFabricator(player.field_71071_by, (TileEntityFabricator) tile) : null;
    }

    @Override
    public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
        TileEntity tile = world.func_147438_o(x, y, z);
        return tile instanceof TileEntityFabricator ? new GuiFabricator(player.field_71071_by, (TileEntityFabricator) tile) : null;
    }
}
