package info.velsaza.fabricator.util;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;

/**
 * Static helpers for looking up recipes.
 */
public final class CraftingHelper {

    private CraftingHelper(){ }

    /**
     * findMatchingRecipe gives the first known recipe that a grid matches, or null.
     */
    public static IRecipe findMatchingRecipe(InventoryCrafting grid, World world) {
        // Recipes are tried in list order and the first match wins. An empty list or no match
        // gives null.
        for (Object recipe : CraftingManager.func_77594_a().func_77592_b()) {
            if (((IRecipe) recipe).func_77569_a(grid, world)) {
                return (IRecipe) recipe;
            }
        }
        return null;
    }
}
