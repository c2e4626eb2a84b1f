// Stand-in of Minecraft.
package net.minecraft.tileentity;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class TileEntity {
    private static final BiMap<String, Class<?>> MAPPINGS = HashBiMap.create();

    protected World field_145850_b;
    public int field_145851_c;
    public int field_145848_d;
    public int field_145849_e;

    public static void func_145826_a(Class<?> type, String id) { MAPPINGS.put(id, type); }

    public static TileEntity func_145827_c(NBTTagCompound data) {
        try {
            // An unregistered id throws here, unlike Minecraft, which logs it and returns null.
            TileEntity tileEntity = (TileEntity) MAPPINGS.get(data.func_74779_i("id")).newInstance();
            tileEntity.func_145839_a(data);
            return tileEntity;
        } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
    }

    public void func_145845_h() { }

    public void func_145839_a(NBTTagCompound data) {
        field_145851_c = data.func_74762_e("x");
        field_145848_d = data.func_74762_e("y");
        field_145849_e = data.func_74762_e("z");
    }

    public void func_145841_b(NBTTagCompound data) {
        data.func_74778_a("id", MAPPINGS.inverse().get(getClass()));
        data.func_74768_a("x", field_145851_c);
        data.func_74768_a("y", field_145848_d);
        data.func_74768_a("z", field_145849_e);
    }

    /**
     * Empty here; Minecraft marks the containing chunk as modified.
     */
    public void func_70296_d() { }

    public World func_145831_w() { return field_145850_b; }

    public Block func_145838_q() { return field_145850_b.func_147439_a(field_145851_c, field_145848_d, field_145849_e); }

    public void func_145834_a(World world) { field_145850_b = world; }
}
