package info.velsaza.fabricator.gui.slot;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;

/**
 * SlotPhantom is a pattern slot that holds ghost copies of items.
 */
public class SlotPhantom extends Slot implements IPhantomSlot {

    public SlotPhantom(IInventory inventory, int index, int x, int y) {
        // It has no behaviour of its own and differs from a plain slot only by the IPhantomSlot
        // mark.
        super(inventory, index, x, y);
    }
}
