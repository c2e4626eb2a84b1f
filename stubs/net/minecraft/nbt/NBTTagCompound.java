// Stand-in of Minecraft.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase {
    private final Map<String, Object> tags = new HashMap<>();

    Object value() { return tags; }

    public void func_74782_a(String key, NBTBase tag) { tags.put(key, tag); }

    public NBTBase func_74781_a(String key) { return (NBTBase) tags.get(key); }

    public void func_74768_a(String key, int value) { tags.put(key, value); }

    public int func_74762_e(String key) { return number(key).intValue(); }

    public void func_74778_a(String key, String value) { tags.put(key, value); }

    public String func_74779_i(String key) { return (String) tags.getOrDefault(key, ""); }

    public void func_74777_a(String key, short value) { tags.put(key, value); }

    public short func_74765_d(String key) { return number(key).shortValue(); }

    public void func_74774_a(String key, byte value) { tags.put(key, value); }

    public byte func_74771_c(String key) { return number(key).byteValue(); }

    public NBTTagCompound func_74775_l(String key) { return (NBTTagCompound) tags.getOrDefault(key, new NBTTagCompound()); }

    /**
     * The type argument is ignored here, unlike Minecraft, which gives an empty list when the
     * stored list holds another tag type.
     */
    public NBTTagList func_150295_c(String key, int type) { return (NBTTagList) tags.getOrDefault(key, new NBTTagList()); }

    public boolean func_74764_b(String key) { return tags.containsKey(key); }

    private Number number(String key) { return (Number) tags.getOrDefault(key, 0); }
}
