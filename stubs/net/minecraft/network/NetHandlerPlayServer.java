// Stand-in of Minecraft.
package net.minecraft.network;

import net.minecraft.entity.player.EntityPlayerMP;

public class NetHandlerPlayServer {
    /**
     * Minecraft has no such field.
     */
    public static NetHandlerPlayServer connection;

    public final EntityPlayerMP field_147369_b;

    public NetHandlerPlayServer(EntityPlayerMP player) {
        field_147369_b = player;
        connection = this;
    }
}
