// Stand-in of Minecraft.
package net.minecraft.client.entity;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

public class EntityClientPlayerMP extends EntityPlayer {
    public EntityClientPlayerMP(World world, GameProfile profile) { super(world, profile); }

    public void func_145747_a(IChatComponent message) { }

    public boolean func_70003_b(int permissionLevel, String command) { return false; }

    public ChunkCoordinates func_82114_b() { return new ChunkCoordinates(); }
}
