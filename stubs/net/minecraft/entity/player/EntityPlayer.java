// Stand-in of Minecraft.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import cpw.mods.fml.common.network.NetworkRegistry;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.Entity;
import net.minecraft.inventory.Container;
import net.minecraft.world.World;

public abstract class EntityPlayer extends Entity {
    public InventoryPlayer field_71071_by = new InventoryPlayer();
    /**
     * Starts null here, while in the game it starts as the player's inventory container.
     */
    public Container field_71070_bA;

    public EntityPlayer(World world, GameProfile profile) { super(world); }

    public void openGui(Object mod, int id, World world, int x, int y, int z) {
        Object gui = NetworkRegistry.INSTANCE.guiHandlers.get(mod).getClientGuiElement(id, this, world, x, y, z);
        Minecraft.func_71410_x().func_147108_a((GuiScreen) gui);
    }
}
