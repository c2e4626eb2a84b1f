package info.velsaza.fabricator.net;

import info.velsaza.fabricator.tile.ContainerFabricator;
import info.velsaza.fabricator.tile.TileEntityFabricator;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.world.World;

/**
 * Handles some packets from the client.
 */
public class FabricatorHandler {

    /**
     * recipeInject puts items from a client predefined recipe into the crafting grid.
     * @param message is the packet to use
     * @param player is the player who sent the packet
     */
    public void recipeInject(NBTMessage message, EntityPlayerMP player) {
        // Both the payload type and the open container are checked. A player without the
        // fabricator GUI open changes nothing.
        if (!(message.data.func_74781_a("stacks") instanceof NBTTagList)
                || !(player.field_71070_bA instanceof ContainerFabricator)) {
            return;
        }
        NBTTagList stacks = (NBTTagList) message.data.func_74781_a("stacks");
        ContainerFabricator container = (ContainerFabricator) player.field_71070_bA;
        TileEntityFabricator workbench = container.getTile();
        // All nine grid slots are cleared first, so any slot the recipe leaves out ends up empty
        // instead of keeping its old item.
        for (int i = 0; i < 9; i++) {
            workbench.setCraftingGridContents(i, null);
        }
        for (int i=0; i< stacks.func_74745_c(); i++) {
            NBTTagCompound tag = stacks.func_150305_b(i);
            if (tag != null) {
                int slotNum = tag.func_74762_e("slotnum");
                // Slot numbers outside 0-8 are dropped, so an entry can only land in one of the
                // nine grid slots.
                if (slotNum >= 0 && slotNum < 9) {
                    workbench.setCraftingGridContents(slotNum, ItemStack.func_77949_a(tag));
                }
            }
        }
    }

    /**
     * setRedstoneControl sets the redstone control mode of a fabricator.
     * @param message is a packet with world x y z data and the new mode
     * @param player is the player who sent the packet, with the fabricator's GUI open
     */
    public void setRedstoneControl(SetRedstoneControlMessage message, EntityPlayerMP player) {
        World world = player.field_70170_p;
        TileEntityFabricator open = player.field_71070_bA instanceof ContainerFabricator
                ? ((ContainerFabricator) player.field_71070_bA).getTile() : null;
        // Only the fabricator whose GUI the player has open may be changed. Coordinates naming any
        // other block are ignored.
        if (open == null || open.field_145851_c != message.x || open.field_145848_d != message.y
                || open.field_145849_e != message.z) {
            return;
        }
        if (!(world.func_147438_o(message.x, message.y, message.z) instanceof TileEntityFabricator)) {
            return;
        }
        TileEntityFabricator fab = (TileEntityFabricator) world.func_147438_o(message.x, message.y, message.z);
        fab.setControl(message.controlMode);
    }
}
