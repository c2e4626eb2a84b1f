// Stand-in of Minecraft 1.7.10.
package net.minecraft.util;

public interface IIcon {
    String func_94215_i();
}
