/*
 * Builds the slot layout for the fabricator GUI and handles its special click rules. Slots are
 * added in a fixed order that transferStackInSlot-style logic in func_82846_b relies on: nine
 * phantom recipe slots (indices 0-8), one untouchable output slot (9), nine real storage slots
 * from the tile itself (10-18), then 27 main and 9 hotbar player slots (19 onward). Phantom slots
 * hold one-item copies of whatever is clicked into them and never consume the player's items.
 */
package info.velsaza.fabricator.tile;

import info.velsaza.fabricator.gui.slot.IPhantomSlot;
import info.velsaza.fabricator.gui.slot.SlotPhantom;
import info.velsaza.fabricator.gui.slot.SlotUntouchable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * Container for workbench gui.
 */
public class ContainerFabricator extends Container {
	
	/**
	 * The same tile object is returned by getTile to the network handler, and the constructor
	 * registers this container with it.
	 */
	private final TileEntityFabricator workbench;
	
	public ContainerFabricator(InventoryPlayer playerInventory, TileEntityFabricator table) {
		workbench = table;
		workbench.addHandler(this);
		
		for (int y=0; y<3; y++) {
			for (int x=0; x<3; x++) {
				// Row-major grid: for example x=2, y=1 gives crafting slot 5, drawn at pixel (44,
				// 35).
				func_75146_a(new SlotPhantom(table.getCraftingSlots(), x + y*3, 8+x*18, 17+y*18));
			}
		}
		
		func_75146_a(new SlotUntouchable(table.getOutputSlot()));
		
		for (int y=0; y<3; y++) {
			for (int x=0; x<3; x++) {
				// These map to indices 0-8 of the tile's own inventory, separate from the recipe
				// grid.
				func_75146_a(new Slot(workbench, x + y*3, 116+x*18, 17+y*18));
			}
		}
		
		bindPlayerInventory(playerInventory);
	}
	
	private void bindPlayerInventory(InventoryPlayer playerInventory) {
		for (int row=0; row<3; row++) {
			for (int column=0; column<9; column++) {
				// The main inventory uses player indices 9-35. For example row 2, column 8 gives
				// 8+18+9 = 35. The hotbar indices 0-8 are added afterwards at y=142.
				func_75146_a(new Slot(playerInventory, column + row*9 + 9, 8 + column*18, 84 + row*18));
			}
			
		}
		for (int column=0; column<9; column++) {
			func_75146_a(new Slot(playerInventory, column, 8+column*18, 142));
		}
	}

	@Override
	public boolean func_94531_b(Slot slot) {
		return !(slot instanceof IPhantomSlot);
	}
    
    @Override
    public boolean func_75145_c(EntityPlayer player)
    {
        return this.workbench.func_70300_a(player);
    }
    
    public TileEntityFabricator getTile() {
    	return this.workbench;
    }
    
    @Override
    public ItemStack func_75144_a(int slotNum, int mouseButton, int modifier, EntityPlayer player)
    {
        // A negative slot number, from a click outside any slot, skips the special cases and goes
        // to the superclass.
        Slot slot = slotNum < 0 ? null : this.func_75139_a(slotNum);

        if (slot instanceof SlotPhantom)
        {
            ItemStack stackHeld = player.field_71071_by.func_70445_o();

            if (stackHeld != null)
            {
            	// The slot gets a one-item copy and the held stack is returned untouched, so
            	// setting a recipe costs nothing.
            	ItemStack copy = stackHeld.func_77946_l();
                copy.field_77994_a = 1;
                slot.func_75215_d(copy);
                return stackHeld;
            }
            else
            {
                slot.func_75215_d(null);
                return null;
            }
        }
        else if (slot instanceof SlotUntouchable) {
        	// Clicking the output wipes the whole recipe instead of taking an item.
        	getTile().clearRecipe();
        	return null;
        }
        return super.func_75144_a(slotNum, mouseButton, modifier, player);
    }

    @Override
    public ItemStack func_82846_b(EntityPlayer player, int slotIndex)
    {
    	ItemStack originalStack = null;
    	Slot slot = this.func_75139_a(slotIndex);
        
        if (slot != null && slot.func_75216_d())
        {
        	// Shift-clicking a phantom slot only clears it, so no items move.
        	if (slot instanceof IPhantomSlot) {
        		slot.func_75215_d(null);
        		return originalStack;
        	}
        	ItemStack itemStack = slot.func_75211_c();
            originalStack = itemStack.func_77946_l();
            
            // slots 0-8 are the recipe grid, 9 the output, 10-18 storage, 19+ the player inventory
            if (slotIndex < 19)
            {
                // Stacks from the fabricator go into the player slots, from index 19 to the end,
                // trying the highest slots first.
                if (!this.func_75135_a(itemStack, 19, this.field_75151_b.size(), true))
                {
                    return null;
                }
            }
            else if (!this.func_75135_a(itemStack, 10, 19, false))
            {
                return null;
            }
            
            // A fully merged stack is left with a count of zero and has to be removed from the
            // slot.
            if (itemStack.field_77994_a == 0)
            {
                slot.func_75215_d(null);
            }
            else
            {
                slot.func_75218_e();
            }
            
        }
        
        return originalStack;
    }
}
