// Stand-in of Forge.
package cpw.mods.fml.common.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.tileentity.TileEntity;

public class GameRegistry {
    private static final Map<String, Block> BLOCKS = new HashMap<>();

    public static Block registerBlock(Block block, String name) {
        BLOCKS.put(name, block);
        return block;
    }

    /**
     * Ignores modId, unlike Forge, which looks up modId:name.
     */
    public static Block findBlock(String modId, String name) { return BLOCKS.get(name); }

    public static void registerTileEntity(Class<? extends TileEntity> type, String id) { TileEntity.func_145826_a(type, id); }
}
