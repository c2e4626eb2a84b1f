// Stand-in of Forge.
package cpw.mods.fml.common.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;

public class ByteBufUtils {
    public static NBTTagCompound readTag(ByteBuf buf) {
        byte[] bytes = new byte[buf.readInt()];
        buf.readBytes(bytes);
        return (NBTTagCompound) NBTBase.fromBytes(bytes);
    }

    public static void writeTag(ByteBuf buf, NBTTagCompound tag) {
        byte[] bytes = tag.toBytes();
        buf.writeInt(bytes.length);
        buf.writeBytes(bytes);
    }
}
