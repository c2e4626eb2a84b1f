// Stand-in of Minecraft.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
    public static final Item field_151016_H = new Item().func_111206_d("gunpowder");
    public static final Item field_151137_ax = new Item().func_111206_d("redstone_dust");
    public static final Item field_151015_O = new Item().func_111206_d("wheat");
    public static final Item field_151025_P = new Item().func_111206_d("bread");
    public static final Item field_151133_ar = new Item().func_77625_d(16).func_111206_d("bucket_empty");
    public static final Item field_151117_aB = new Item().func_77625_d(1).func_77642_a(field_151133_ar).func_111206_d("bucket_milk");
}
