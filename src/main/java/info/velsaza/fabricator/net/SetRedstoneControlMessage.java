package info.velsaza.fabricator.net;

import cpw.mods.fml.common.eventhandler.Event;
import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import info.velsaza.fabricator.tile.IRedstoneControl;

import io.netty.buffer.ByteBuf;

import net.minecraft.nbt.NBTTagCompound;

/**
 * SetRedstoneControlMessage is a packet to alert server side fabricator redstone control.
 */
public class SetRedstoneControlMessage extends Event implements IMessage {

    /**
     * These are the coordinates of the target fabricator, checked on the server against the
     * player's open container.
     */
    public int x;
    public int y;
    public int z;
    public IRedstoneControl.ControlMode controlMode;

    /**
     * Reconstitutes a packet from NBT.
     * @param buf is the buffer to read from
     */
    @Override
    public void fromBytes(ByteBuf buf) {
        NBTTagCompound message = ByteBufUtils.readTag(buf);
        this.x = message.func_74762_e("x");
        this.y = message.func_74762_e("y");
        this.z = message.func_74762_e("z");
        // A mode string that names no ControlMode constant makes Enum.valueOf throw
        // IllegalArgumentException.
        this.controlMode = Enum.valueOf(IRedstoneControl.ControlMode.class, message.func_74779_i("mode"));
    }

    /**
     * Writes the packet into the buffer as NBT.
     * @param buf is the destination buffer
     */
    @Override
    public void toBytes(ByteBuf buf) {
        NBTTagCompound message = new NBTTagCompound();
        message.func_74768_a("x", this.x);
        message.func_74768_a("y", this.y);
        message.func_74768_a("z", this.z);
        // fromBytes reads this back with Enum.valueOf, so the string written here must be the
        // constant's name.
        message.func_74778_a("mode", this.controlMode.toString());
        ByteBufUtils.writeTag(buf, message);
    }
}
