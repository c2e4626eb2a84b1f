// Stand-in of Minecraft.
package net.minecraft.item;

import java.util.Objects;

import net.minecraft.nbt.NBTTagCompound;

public final class ItemStack {
    public int field_77994_a;
    public NBTTagCompound field_77990_d;
    private final Item item;
    private final int damage;

    public ItemStack(Item item) { this(item, 1); }

    public ItemStack(Item item, int size) { this(item, size, 0); }

    public ItemStack(Item item, int size, int damage) {
        this.item = item;
        this.field_77994_a = size;
        this.damage = damage;
    }

    public static boolean func_77970_a(ItemStack a, ItemStack b) { return a == null ? b == null : b != null && Objects.equals(a.field_77990_d, b.field_77990_d); }

    public static ItemStack func_77949_a(NBTTagCompound data) {
        ItemStack stack = new ItemStack(Item.func_150899_d(data.func_74765_d("id")), data.func_74771_c("Count"), data.func_74765_d("Damage"));
        if (data.func_74764_b("tag")) { stack.field_77990_d = data.func_74775_l("tag"); }
        return stack.item == null ? null : stack;
    }

    public NBTTagCompound func_77955_b(NBTTagCompound data) {
        data.func_74777_a("id", (short) Item.func_150891_b(item));
        data.func_74774_a("Count", (byte) field_77994_a);
        data.func_74777_a("Damage", (short) damage);
        if (field_77990_d != null) { data.func_74782_a("tag", field_77990_d); }
        return data;
    }

    public Item func_77973_b() { return item; }

    public int func_77960_j() { return damage; }

    public int func_77976_d() { return item.func_77639_j(); }

    public ItemStack func_77946_l() {
        ItemStack copy = new ItemStack(item, field_77994_a, damage);
        if (field_77990_d != null) { copy.field_77990_d = (NBTTagCompound) field_77990_d.func_74737_b(); }
        return copy;
    }

    public ItemStack func_77979_a(int amount) {
        ItemStack split = func_77946_l();
        split.field_77994_a = amount;
        field_77994_a -= amount;
        return split;
    }

    public boolean func_77969_a(ItemStack other) { return other != null && item == other.item && damage == other.damage; }

    /**
     * Prints the texture name where Minecraft prints the unlocalized name.
     */
    @Override
    public String toString() { return field_77994_a + "x" + item.textureName + "@" + damage; }
}
