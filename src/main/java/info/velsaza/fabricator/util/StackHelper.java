package info.velsaza.fabricator.util;

import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

/**
 * The ItemStack analog to MathHelper. Contains static convenience methods
 * add methods to deal with stacks.
 *
 */
public class StackHelper {

	/* Evita que se genere un constructor por defecto
	*/
	private StackHelper() {

  }

    /**
     * Returns true if the two stacks can be merged, false otherwise.
     * @param s1 The stack to be moved (likely the stack in the slot).
     * @param s2 The stack to be moved to (likely the stack from the item).
     * @return True if  s2 can be merged into s1, false otherwise.
     */
    public static boolean canStacksMerge(ItemStack s1, ItemStack s2) {
        // Null on either side never merges, so an empty slot is not treated as a match.
        if (s1 == null || s2 == null)
            return false;
        //Ensure it is the same item, and has the same damage value
        //Then check that the nbt tags match
        //Also, it *does* trust that the items are stackable correctly
        return s1.func_77969_a(s2) && ItemStack.func_77970_a(s1 , s2);
    }

    /**
     * With strict false, a template whose damage is OreDictionary.WILDCARD_VALUE accepts any input
     * damage. Only the template's wildcard counts, so argument order matters.
     */
    public static boolean isCraftingEquivalent(ItemStack template, ItemStack input) {
        return OreDictionary.itemMatches(template, input, false);//Itemdamage yes, nbttag no
    }
}
