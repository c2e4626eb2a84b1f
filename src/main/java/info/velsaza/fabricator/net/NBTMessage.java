package info.velsaza.fabricator.net;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import net.minecraft.nbt.NBTTagCompound;

/**
 * NBTMessage is a packet that carries an NBT compound to the server.
 */
public class NBTMessage implements IMessage {

    /**
     * This is null until it is set or read.
     */
    public NBTTagCompound data;

    /** Reads the compound from the buffer. */
    @Override
    public void fromBytes(ByteBuf buf) {
        // This must read exactly what toBytes wrote, so both sides use ByteBufUtils' tag format.
        this.data = ByteBufUtils.readTag(buf);
    }

    /** Writes the compound into the buffer. */
    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeTag(buf, this.data);
    }
}
