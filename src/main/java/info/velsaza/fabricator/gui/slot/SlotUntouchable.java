package info.velsaza.fabricator.gui.slot;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * SlotUntouchable shows slot 0 of an inventory between the two grids; it takes no item and gives none.
 */
public class SlotUntouchable extends Slot {

    public SlotUntouchable(IInventory inventory) {
        // It is always slot 0 of the inventory, at 80,17.
        super(inventory, 0, 80, 17);
    }

    @Override
    public boolean func_75214_a(ItemStack stack) {
        // No item can ever be put in.
        return false;
    }

    @Override
    public boolean func_82869_a(EntityPlayer player) {
        // No player can ever take the item out.
        return false;
    }
}
