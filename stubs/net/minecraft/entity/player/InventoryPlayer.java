// Stand-in of Minecraft.
package net.minecraft.entity.player;

import net.minecraft.inventory.ArrayInventory;
import net.minecraft.item.ItemStack;

public class InventoryPlayer implements ArrayInventory {
    /**
     * No armour slots here, while the game's player inventory also holds four.
     */
    public ItemStack[] field_70462_a = new ItemStack[36];
    private ItemStack held;

    public ItemStack[] stacks() { return field_70462_a; }

    public ItemStack func_70445_o() { return held; }

    public void func_70437_b(ItemStack stack) { held = stack; }

    public boolean func_70441_a(ItemStack stack) {
        for (int i = 0; i < field_70462_a.length && stack.field_77994_a > 0; i++) {
            ItemStack slot = field_70462_a[i];
            if (slot != null && slot.func_77969_a(stack) && ItemStack.func_77970_a(slot, stack)) {
                int moved = Math.min(stack.field_77994_a, stack.func_77976_d() - slot.field_77994_a);
                slot.field_77994_a += moved;
                stack.field_77994_a -= moved;
            }
        }
        for (int i = 0; i < field_70462_a.length && stack.field_77994_a > 0; i++) {
            if (field_70462_a[i] == null) { field_70462_a[i] = stack.func_77979_a(stack.field_77994_a); }
        }
        return stack.field_77994_a == 0;
    }
}
