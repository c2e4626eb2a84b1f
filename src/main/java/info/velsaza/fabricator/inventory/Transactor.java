package info.velsaza.fabricator.inventory;

import info.velsaza.fabricator.util.StackHelper;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * Transactor adds stacks to an inventory, into matching stacks first and then into empty slots.
 */
public final class Transactor {

    private final IInventory inventory;

    private Transactor(IInventory inventory) {
        this.inventory = inventory;
    }

    /**
     * getTransactorFor gives the transactor of an inventory.
     */
    public static Transactor getTransactorFor(IInventory inventory) {
        // A transactor holds nothing but the inventory, so a new one each call costs nothing.
        return new Transactor(inventory);
    }

    /**
     * add gives a copy of stack sized to how many of its items fit; only with doAdd are they put in.
     */
    public ItemStack add(ItemStack stack, ForgeDirection from, boolean doAdd) {
        // The given stack is never changed. Its copy counts how many items fit.
        ItemStack added = stack.func_77946_l();
        added.field_77994_a = 0;
        // For example, buckets stack to 16, so with a limit of 64 each slot takes at most 16.
        int limit = Math.min(stack.func_77976_d(), inventory.func_70297_j_());
        // Matching stacks are filled before empty slots. For example, 10 wheat into a slot holding
        // 60 put 4 there and 6 into an empty slot.
        for (boolean merging : new boolean[] {true, false}) {
            for (InventoryIterator.IInvSlot slot : InventoryIterator.getIterable(inventory, from)) {
                ItemStack inSlot = slot.getStackInSlot();
                int inSlotSize = inSlot == null ? 0 : inSlot.field_77994_a;
                // This is bounded by what is left to place and by the room in the slot. A slot at
                // or over the limit gives 0 or less and is skipped.
                int moved = Math.min(stack.field_77994_a - added.field_77994_a, limit - inSlotSize);
                boolean fits = merging ? StackHelper.canStacksMerge(inSlot, stack)
                        : inSlot == null && canInsert(slot.getSlot(), stack, from);
                if (fits && moved > 0) {
                    added.field_77994_a += moved;
                    if (doAdd) {
                        ItemStack put = stack.func_77946_l();
                        // The slot gets a new copy holding its old count plus the moved items.
                        put.field_77994_a = inSlotSize + moved;
                        inventory.func_70299_a(slot.getSlot(), put);
                    }
                }
            }
        }
        return added;
    }

    private boolean canInsert(int slot, ItemStack stack, ForgeDirection from) {
        // Putting into an empty slot needs the inventory's slot check and, for a sided inventory,
        // the side's check as well.
        return inventory.func_94041_b(slot, stack) && (!(inventory instanceof ISidedInventory)
                || ((ISidedInventory) inventory).func_102007_a(slot, stack, from.ordinal()));
    }
}
