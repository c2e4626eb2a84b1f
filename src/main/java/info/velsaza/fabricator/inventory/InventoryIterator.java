package info.velsaza.fabricator.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * InventoryIterator lists the slots of an inventory that can be reached from a side.
 */
public final class InventoryIterator {

    /**
     * This class only holds static methods and is never instantiated.
     */
    private InventoryIterator(){ }

    /**
     * getIterable lists a sided inventory's slots for a side, any other inventory's every slot.
     */
    public static Iterable<IInvSlot> getIterable(IInventory inventory, ForgeDirection side) {
        List<IInvSlot> slots = new ArrayList<IInvSlot>();
        if (inventory instanceof ISidedInventory) {
            // A sided inventory lists only the slots its side exposes, in its order. The side
            // number is the ForgeDirection ordinal, so UP is 1.
            for (int slot : ((ISidedInventory) inventory).func_94128_d(side.ordinal())) {
                slots.add(slot(inventory, slot, side));
            }
        } else {
            // A plain inventory lists every slot and ignores the side.
            for (int slot = 0; slot < inventory.func_70302_i_(); slot++) {
                slots.add(slot(inventory, slot, side));
            }
        }
        return slots;
    }

    /**
     * Each slot keeps the inventory, index and side, and reads its stack anew on every call, so
     * changes after listing show.
     */
    private static IInvSlot slot(final IInventory inventory, final int slot, final ForgeDirection side) {
        return new IInvSlot() {
            @Override
            public int getSlot() {
                return slot;
            }

            @Override
            public ItemStack getStackInSlot() {
                return inventory.func_70301_a(slot);
            }

            @Override
            public boolean canTakeStackFromSlot(ItemStack stack) {
                // A slot of a plain inventory always allows taking.
                return !(inventory instanceof ISidedInventory)
                        || ((ISidedInventory) inventory).func_102008_b(slot, stack, side.ordinal());
            }
        };
    }

    /**
     * IInvSlot is one slot of an inventory, as seen from a side.
     */
    public interface IInvSlot {

        /** @return the slot's index */
        int getSlot();

        /** @return the slot's stack, or null */
        ItemStack getStackInSlot();

        /** @return whether the stack may be taken out from the side */
        boolean canTakeStackFromSlot(ItemStack stack);
    }
}
