package info.velsaza.fabricator.util;

import info.velsaza.fabricator.inventory.Transactor;

import net.minecraft.block.BlockChest;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * Static utility methods to help in inventory and item based operations.
 *
 */
public class InvUtils {
    /**
     * Calculates whether dest has room for stack.
     * @param stack The stack to transfer into dest, not modified during calculations
     * @param dest An inventory for stack to be transferred to, not modified during calulations
     * @return True if dest has room for stack, false otherwise.
     */
    public static boolean isRoomForStack(ItemStack stack, IInventory dest) {
        // A null stack or inventory counts as having no room, so callers need no null check of
        // their own.
        if (stack == null || dest == null)
            return false;
        // Unlike transfer, this passes false, so nothing is moved. The result is true
        // whenever the returned stack's field_77994_a is above zero.
        return Transactor.getTransactorFor(dest).add(
                stack,
                ForgeDirection.UP,
                false).field_77994_a > 0;
    }

    /**
     * Drops the specified stack in the world in a random stream
     * (standard Minecraft item drop animation) containing
     * as many of the items possible.
     * @param world The World in which to drop the items
     * @param stack The stack to drop
     * @param x The x location of the drop
     * @param y The y location of the drop
     * @param z The z location of the drop
     */
    public static void dropItems(World world, ItemStack stack, int x, int y, int z) {
        // Stacks with field_77994_a at zero or below spawn nothing.
        if (stack == null || stack.field_77994_a <=0 )
            return;
        // Each offset is nextFloat() * 0.7 + 0.15, so it falls in [0.15, 0.85) and the drop stays
        // inside the block. A roll of 0.5 gives 0.35 + 0.15 = 0.5, the block centre.
        float f = 0.7F;
        double d = (world.field_73012_v.nextFloat() * f) + (1.0F - f) * 0.5D;
        double d1 = (world.field_73012_v.nextFloat() * f) + (1.0F - f) * 0.5D;
        double d2 = (world.field_73012_v.nextFloat() * f) + (1.0F - f) * 0.5D;
        EntityItem entityitem = new EntityItem(world, x + d, y + d1, z + d2, stack);
        entityitem.field_145804_b = 10;
        world.func_72838_d(entityitem);
    }

    /**
     * Provides the inventory of a larger block for a passed in inventory
     * object. This method may return a different object for the inventory
     * than that passed into the method; most predominantly it will return
     * an inventory for both halves of a double chest, instead of the small
     * inventory argument.
     * @param inv An inventory.
     * @return The total inventory for inv if inv is a single inventory segment
     * of a larger inventory, or inv otherwise.
     */
    public static IInventory getInventory(IInventory inv) {
        //if the inventory is a chest
        if (inv instanceof TileEntityChest) {
            // The cast throws ClassCastException if the chest's block is not a BlockChest.
            BlockChest b = (BlockChest)((TileEntityChest)inv).func_145838_q();
            //Use the utility method provided by BlockChest to calculate the
            //total inventory
            return b.func_149951_m(
                    ((TileEntityChest)inv).func_145831_w(),
                    ((TileEntityChest)inv).field_145851_c,
                    ((TileEntityChest)inv).field_145848_d,
                    ((TileEntityChest)inv).field_145849_e);
        }
        //Otherwise there is no debate on the nature of the inventory...
        return inv;
    }

    /**
     * Generates an array of copies of all the stacks in an inventory.
     * @param inv The inventory from which to pull stacks.
     * @return An array, the same length as the inventory, of copied stacks.
     */
    public static ItemStack[] getContentsCopy(IInventory inv) {
        // The array has one entry per slot, in slot order. Empty slots stay null, and a null inv
        // throws.
        ItemStack[] contents = new ItemStack[inv.func_70302_i_()];
        for (int i = 0; i < contents.length; ++i) {
            ItemStack t = inv.func_70301_a(i);
            if (t != null)
                contents[i] = t.func_77946_l();
        }
        return contents;
    }

    /**
     * Adds stack to inventory through its transactor, from no particular side.
     * @return The transactor's result, or null if inventory or stack is null.
     */
    public static ItemStack transfer(IInventory inventory, ItemStack stack) {
    	// Null input returns null, so a null result does not by itself mean the transfer failed.
    	if(inventory == null || stack == null) return null;
    	// UNKNOWN is passed because the transfer comes from no particular side.
    	return Transactor.getTransactorFor(inventory).add(stack, ForgeDirection.UNKNOWN,true);
    }
}
