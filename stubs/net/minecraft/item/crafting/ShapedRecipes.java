// Stand-in of Minecraft.
package net.minecraft.item.crafting;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.oredict.OreDictionary;

public class ShapedRecipes implements IRecipe {
    private final int width;
    private final int height;
    private final ItemStack[] input;
    private final ItemStack output;

    public ShapedRecipes(int width, int height, ItemStack[] input, ItemStack output) {
        this.width = width;
        this.height = height;
        this.input = input;
        this.output = output;
    }

    public boolean func_77569_a(InventoryCrafting grid, World world) {
        // Only the unmirrored shape is tried, unlike Minecraft, which also accepts the pattern
        // flipped left to right.
        for (int left = 0; left <= 3 - width; left++) {
            for (int top = 0; top <= 3 - height; top++) {
                if (matchesAt(grid, left, top)) { return true; }
            }
        }
        return false;
    }

    private boolean matchesAt(InventoryCrafting grid, int left, int top) {
        for (int x = 0; x < 3; x++) {
            for (int y = 0; y < 3; y++) {
                boolean inShape = x >= left && x < left + width && y >= top && y < top + height;
                ItemStack expected = inShape ? input[x - left + (y - top) * width] : null;
                if (!OreDictionary.itemMatches(expected, grid.func_70463_b(x, y), false)) { return false; }
            }
        }
        return true;
    }

    public ItemStack func_77572_b(InventoryCrafting grid) { return output.func_77946_l(); }
}
