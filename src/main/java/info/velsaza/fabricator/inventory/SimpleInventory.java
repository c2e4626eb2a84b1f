/*
 * Holds nine stacks in a fixed array and passes each change made through decreasing or setting a
 * slot on to the tile entities given to addListener. The name and stack limit are fixed at
 * construction. Stacks are saved and restored with writeToNBT and readFromNBT under a tag the
 * caller picks, each stack keyed by its slot index.
 */
package info.velsaza.fabricator.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;

/**
 * SimpleInventory is an inventory of nine slots that tells its listeners of every change.
 */
public class SimpleInventory implements IInventory {

    /**
     * Null means an empty slot; indices 0 to 8 are the only valid ones, and any other index
     * throws.
     */
    private final ItemStack[] stacks = new ItemStack[9];
    private final String name;
    private final int stackLimit;
    /**
     * Listeners are called in the order they were added, and one added twice is called twice.
     */
    private final List<TileEntity> listeners = new ArrayList<TileEntity>();

    public SimpleInventory(String name, int stackLimit) {
        this.name = name;
        this.stackLimit = stackLimit;
    }

    /**
     * addListener has a tile entity marked dirty on every change.
     */
    public void addListener(TileEntity listener) {
        listeners.add(listener);
    }

    /**
     * getItemStacks gives the live array of stacks.
     */
    public ItemStack[] getItemStacks() {
        // Writes into this array skip the listeners, since only func_70298_a and func_70299_a call
        // func_70296_d.
        return stacks;
    }

    public int func_70302_i_() {
        return stacks.length;
    }

    public ItemStack func_70301_a(int slot) {
        return stacks[slot];
    }

    public ItemStack func_70298_a(int slot, int amount) {
        ItemStack stack = stacks[slot];
        if (stack == null) {
            return null;
        }
        // The amount is capped at the stack's size, e.g. asking 10 from a stack of 4 passes 4; if
        // the slot's stack is then down to 0 the slot is set to null.
        ItemStack taken = stack.func_77979_a(Math.min(amount, stack.field_77994_a));
        if (stack.field_77994_a == 0) {
            stacks[slot] = null;
        }
        func_70296_d();
        return taken;
    }

    public ItemStack func_70304_b(int slot) {
        ItemStack stack = stacks[slot];
        // Clears the slot without calling the listeners.
        stacks[slot] = null;
        return stack;
    }

    public void func_70299_a(int slot, ItemStack stack) {
        // Stores the given stack object itself and does not check it against the stack limit.
        stacks[slot] = stack;
        func_70296_d();
    }

    public String func_145825_b() {
        return name;
    }

    public boolean func_145818_k_() {
        return false;
    }

    public int func_70297_j_() {
        return stackLimit;
    }

    public void func_70296_d() {
        for (TileEntity listener : listeners) {
            listener.func_70296_d();
        }
    }

    public boolean func_70300_a(EntityPlayer player) {
        return true;
    }

    public void func_70295_k_() {
    }

    public void func_70305_f() {
    }

    public boolean func_94041_b(int slot, ItemStack stack) {
        return true;
    }

    /**
     * readFromNBT reads the stacks from the list named tag.
     */
    public void readFromNBT(NBTTagCompound data, String tag) {
        NBTTagList list = data.func_150295_c(tag, 10);
        for (int i = 0; i < list.func_74745_c(); i++) {
            NBTTagCompound item = list.func_150305_b(i);
            // Each entry sets the slot named by its byte; slots with no entry keep what they held,
            // so reading into a used inventory does not clear them.
            stacks[item.func_74771_c("Slot")] = ItemStack.func_77949_a(item);
        }
    }

    /**
     * writeToNBT writes the stacks, each with its slot, as a list named tag.
     */
    public void writeToNBT(NBTTagCompound data, String tag) {
        NBTTagList list = new NBTTagList();
        for (int i = 0; i < stacks.length; i++) {
            if (stacks[i] != null) {
                NBTTagCompound item = new NBTTagCompound();
                // The slot index is saved as a byte, which covers all nine slots.
                item.func_74774_a("Slot", (byte) i);
                list.func_74742_a(stacks[i].func_77955_b(item));
            }
        }
        data.func_74782_a(tag, list);
    }
}
