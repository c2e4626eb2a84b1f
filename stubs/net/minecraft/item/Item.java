// Stand-in of Minecraft.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.util.IIcon;

public class Item {
    private static final List<Item> ITEMS = new ArrayList<>();

    protected IIcon field_77791_bV;
    String textureName;
    private int maxStackSize = 64;
    private Item containerItem;

    /**
     * Each new item joins this list, so its id is its creation index; Minecraft assigns ids only
     * at registration.
     */
    public Item() { ITEMS.add(this); }

    public static int func_150891_b(Item item) { return ITEMS.indexOf(item); }

    public static Item func_150899_d(int id) { return id >= 0 && id < ITEMS.size() ? ITEMS.get(id) : null; }

    public Item func_77625_d(int size) {
        maxStackSize = size;
        return this;
    }

    public int func_77639_j() { return maxStackSize; }

    public Item func_77642_a(Item item) {
        containerItem = item;
        return this;
    }

    public Item func_77668_q() { return containerItem; }

    public boolean func_77634_r() { return containerItem != null; }

    public Item func_111206_d(String name) {
        textureName = name;
        return this;
    }

    public void func_94581_a(IIconRegister register) { field_77791_bV = register.func_94245_a(textureName); }

    public IIcon func_77617_a(int damage) { return field_77791_bV; }
}
