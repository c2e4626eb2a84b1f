// Stand-in of Minecraft.
package net.minecraft.command;

import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.IChatComponent;

public interface ICommandSender {
    void func_145747_a(IChatComponent message);

    boolean func_70003_b(int permissionLevel, String command);

    ChunkCoordinates func_82114_b();
}
