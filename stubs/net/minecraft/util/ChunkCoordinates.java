// Stand-in of Minecraft.
package net.minecraft.util;

/**
 * Empty here; Minecraft's class holds posX, posY and posZ.
 */
public class ChunkCoordinates { }
