// Stand-in of Minecraft.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockChest;
import net.minecraft.block.material.Material;

public class Blocks {
    public static final BlockChest field_150486_ae = new BlockChest();
    public static final Block field_150451_bX = new Block(Material.field_151576_e);
}
