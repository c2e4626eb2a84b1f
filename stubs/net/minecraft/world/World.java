// Stand-in of Minecraft.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;

public class World {
    public final boolean field_72995_K;
    public final Random field_73012_v = new Random();
    public final List<Entity> field_72996_f = new ArrayList<>();
    private final Map<List<Integer>, Block> blocks = new HashMap<>();
    private final Map<List<Integer>, TileEntity> tileEntities = new HashMap<>();

    public World(boolean remote) { field_72995_K = remote; }

    public Block func_147439_a(int x, int y, int z) { return blocks.get(Arrays.asList(x, y, z)); }

    public boolean func_147449_b(int x, int y, int z, Block block) {
        blocks.put(Arrays.asList(x, y, z), block);
        if (block instanceof ITileEntityProvider) { func_147455_a(x, y, z, ((ITileEntityProvider) block).func_149915_a(this, 0)); }
        return true;
    }

    public TileEntity func_147438_o(int x, int y, int z) { return tileEntities.get(Arrays.asList(x, y, z)); }

    public void func_147455_a(int x, int y, int z, TileEntity tileEntity) {
        tileEntity.func_145834_a(this);
        tileEntity.field_145851_c = x;
        tileEntity.field_145848_d = y;
        tileEntity.field_145849_e = z;
        tileEntities.put(Arrays.asList(x, y, z), tileEntity);
    }

    /**
     * Only one fixed block type beside the position counts as power here, and UNKNOWN's zero
     * offset checks the position itself; Minecraft asks the six neighbours for indirect power.
     */
    public boolean func_72864_z(int x, int y, int z) {
        for (ForgeDirection side : ForgeDirection.values()) {
            if (func_147439_a(x + side.offsetX, y + side.offsetY, z + side.offsetZ) == Blocks.field_150451_bX) { return true; }
        }
        return false;
    }

    public boolean func_72838_d(Entity entity) { return field_72996_f.add(entity); }

    public void func_72939_s() {
        for (TileEntity tileEntity : new ArrayList<>(tileEntities.values())) { tileEntity.func_145845_h(); }
    }
}
