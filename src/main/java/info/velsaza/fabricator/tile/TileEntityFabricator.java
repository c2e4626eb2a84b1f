/*
 * Crafts automatically from a pattern: the pattern grid names one item per crafting slot, and on
 * each server tick the tile reserves one matching item per pattern slot. It looks first in its own
 * storage, then in inventories on the six adjacent sides, and copies the reserved items into a
 * private 3x3 crafting inventory. If the recipe still matches, the reservations are written back
 * to their sources and a fake player takes the result through SlotCrafting. The result, leftover
 * grid items and anything given to the fake player go into storage, and overflow is dropped one
 * block above. A redstone mode can gate crafting, and containers registered with addHandler are
 * told when the private crafting matrix changes.
 */
package info.velsaza.fabricator.tile;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.mojang.authlib.GameProfile;

import info.velsaza.fabricator.Fabricator;
import info.velsaza.fabricator.inventory.InventoryIterator;
import info.velsaza.fabricator.inventory.SimpleInventory;
import info.velsaza.fabricator.net.SetRedstoneControlMessage;
import info.velsaza.fabricator.util.CraftingHelper;
import info.velsaza.fabricator.util.InvUtils;
import info.velsaza.fabricator.util.StackHelper;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryCraftResult;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.inventory.SlotCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.IChatComponent;
import net.minecraftforge.common.util.ForgeDirection;

import org.apache.commons.lang3.tuple.Pair;

public class TileEntityFabricator extends TileEntity implements IInventory, IRedstoneControl {
    /**
     * EnumSet iterates in the enum's declaration order, not in the order given to of(), so that is
     * the order in which neighbours are searched for each ingredient.
     */
    private static final EnumSet<ForgeDirection> SEARCH_SIDES =
            EnumSet.of(ForgeDirection.UP, ForgeDirection.DOWN, ForgeDirection.NORTH, ForgeDirection.SOUTH,
                    ForgeDirection.EAST, ForgeDirection.WEST);

    /**
     * Pattern grid: it only says which item each crafting slot needs, and its items are never
     * consumed.
     */
    private final CraftingGrid craftingSlots;
    /**
     * Real storage behind this tile's IInventory methods; crafting results and returned
     * ingredients land here first.
     */
    private final SimpleInventory storageSlots;
    private final InventoryCraftResult craftResult;
    /**
     * Weak references keep this list from holding closed containers alive; dead entries are pruned
     * in func_145845_h.
     */
    private final List<WeakReference<Container>> handlers = Lists.newArrayList();
    /**
     * Private 3x3 grid that holds the single reserved items actually crafted with; null until the
     * first tick.
     */
    private InternalInventoryCrafting internalInventoryCrafting;
    private InternalPlayer internalPlayer;
    private IRecipe currentRecipe;
    /**
     * Created with the fake player and the private grid, so it consumes that grid rather than the
     * pattern.
     */
    private SlotCrafting craftSlot;

    /**
     * Defaults to DISABLED, which lets crafting run whatever the redstone signal.
     */
    private IRedstoneControl.ControlMode control;

    public TileEntityFabricator() {
        craftingSlots = new CraftingGrid();
        storageSlots = new SimpleInventory("Items", 64);
        storageSlots.addListener(this);
        craftResult = new InventoryCraftResult();
        control = IRedstoneControl.ControlMode.DISABLED;
    }

    public int func_70297_j_() {
        return 64;
    }

    public int func_70302_i_() {
        return storageSlots.func_70302_i_();
    }

    public ItemStack func_70301_a(int slot) {
        return storageSlots.func_70301_a(slot);
    }

    public ItemStack func_70298_a(int slot, int amount) {
        return storageSlots.func_70298_a(slot, amount);
    }

    public ItemStack func_70304_b(int slot) {
        return storageSlots.func_70304_b(slot);
    }

    public void func_70299_a(int slot, ItemStack stack) {
        storageSlots.func_70299_a(slot, stack);
    }

    /**
     * Writes into the pattern grid, not into storage.
     */
    public void setCraftingGridContents(int index, ItemStack itemStack) {
        craftingSlots.func_70299_a(index, itemStack);
    }

    public String func_145825_b() {
        return null;
    }

    public boolean func_145818_k_() {
        return false;
    }

    public void func_145845_h() {
        // Built on the first tick rather than in the constructor, because InternalPlayer reads
        // this tile's world and coordinates, which the constructor does not have yet.
        if (internalPlayer == null) {
            internalInventoryCrafting = new InternalInventoryCrafting();
            internalPlayer = new InternalPlayer();
            craftSlot = new SlotCrafting(internalPlayer, internalInventoryCrafting, craftResult, 0, 0, 0);
            updateRecipe();
        }

        // Drop handlers whose containers have been garbage collected
        Iterator<WeakReference<Container>> iterator = handlers.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().get() == null) {
                iterator.remove();
            }
        }
        // On the client only the lazy setup and pruning run; recipe lookup, ingredient binding and
        // crafting are server-side.
        if (field_145850_b.field_72995_K) {
            return;
        }

        // Refreshes the recipe and preview every tick, even when redstone then blocks crafting, so
        // the output slot keeps showing the pattern's result.
        updateRecipe();
        updateRecipeOutputDisplay();

        // With a mode other than DISABLED, crafting runs only on ticks where the mode's state
        // equals the block's indirect power.
        if (!control.isDisabled() &&
                control.getState() != field_145850_b.func_72864_z(field_145851_c, field_145848_d, field_145849_e)) {
            return;
        }

        // Either leaves one reserved item in each needed slot of the private grid with the sources
        // already reduced, or leaves the grid empty.
        locateAndBindIngredients();

        // When nothing can be crafted, every item still in the private grid is moved into storage,
        // including items taken from neighbours, and what storage cannot take is dropped above the
        // block.
        if (!hasIngredients() || !canCraftAndOutput()) {
            for (int i = 0; i < 9; i++) {
                ItemStack slot = internalInventoryCrafting.func_70301_a(i);
                if (slot != null) {
                    // Works on a copy because the slot is emptied on the next line.
                    slot = slot.func_77946_l();
                    internalInventoryCrafting.func_70299_a(i, null);
                    // The copy is reduced by the size of the stack transfer returns, and the rest
                    // goes to dropItems.
                    slot.func_77979_a(InvUtils.transfer(storageSlots, slot).field_77994_a);
                    InvUtils.dropItems(field_145850_b, slot, field_145851_c, field_145848_d + 1, field_145849_e);
                }
            }
        } else {
            craft();
        }
    }

    /**
     * Needs a recipe that matches the private grid as it is now and room in storage for the whole
     * result.
     */
    private boolean canCraftAndOutput() {
        return currentRecipe != null &&
                currentRecipe.func_77569_a(internalInventoryCrafting, field_145850_b) &&
                InvUtils.isRoomForStack(getResultStack(), storageSlots);
    }

    private void craft() {
        // Lets SlotCrafting use up the grid and put container items in the internal player's
        // inventory; the result is read first, as it may depend on the grid.
        ItemStack result = getResultStack();
        craftSlot.func_82870_a(internalPlayer, result);
        // Gathers whatever SlotCrafting left in the grid, the result, and each stack in the fake
        // player's main inventory, so they all go through the same store-then-drop path.
        List<ItemStack> stacks = Lists.newArrayList(InvUtils.getContentsCopy(internalInventoryCrafting));
        stacks.add(result);
        Collections.addAll(stacks, internalPlayer.field_71071_by.field_70462_a);

        for (ItemStack stack : stacks) {
            if (stack != null && stack.field_77994_a > 0) {
                // Each stack is pushed into storage first; only the part storage refuses is
                // dropped above the block.
                stack.func_77979_a(InvUtils.transfer(storageSlots, stack).field_77994_a);
                InvUtils.dropItems(field_145850_b, stack, field_145851_c, field_145848_d + 1, field_145849_e);
            }
        }
    }

    /**
     * Reserves items with per-source tallies instead of changing real inventories, and commits
     * only after the recipe is confirmed against the reserved items.
     */
    private void locateAndBindIngredients() {
        if (currentRecipe == null) {
            return;
        }
        // Maps each direction, with UNKNOWN meaning own storage, to slot index and a copy of that
        // slot's stack; each copy counts down as items are reserved from it.
        Map<ForgeDirection, Map<Integer, ItemStack>> map = Maps.newHashMap();
        Pair[] ingredients = new Pair[9];
        for (ForgeDirection direction : SEARCH_SIDES) {
            map.put(direction, new HashMap<Integer, ItemStack>());
        }
        map.put(ForgeDirection.UNKNOWN, new HashMap<Integer, ItemStack>());

        // One item per non-empty pattern slot. For example, three plank slots and a storage slot
        // holding 2 planks: the tally goes 2 to 1 to 0, and the third plank is sought on the
        // neighbours.
        for (int i = 0, itemStacksLength = craftingSlots.getItemStacks().length; i < itemStacksLength; i++) {
            ItemStack needed = craftingSlots.getItemStacks()[i];
            if (needed == null) {
                continue;
            }

            Iterable<InventoryIterator.IInvSlot> iterator = InventoryIterator.getIterable(storageSlots, ForgeDirection.UNKNOWN);
            if (!bindIngredientFromInternalInventory(map, needed, ingredients, i, iterator)) {
                // Neighbours are searched only when storage had nothing usable, and the loop stops
                // at the first side that supplies the item.
                for (ForgeDirection direction : SEARCH_SIDES) {
                    TileEntity entity = getTile(direction);
                    if (entity == null || !(entity instanceof IInventory)) {
                        continue;
                    }

                    IInventory inventory = InvUtils.getInventory((IInventory) entity);
                    if (bindIngredientsFromInventory(map.get(direction), ingredients, i, needed, direction, InventoryIterator
                            .getIterable(inventory, direction.getOpposite()))) {
                        break;
                    }
                }
            }
        }
        // Each entry in ingredients is a (direction, slot) pair, so this places one item from that
        // source's tally into the matching private grid slot.
        for (int i = 0; i < 9; i++) {
            if (ingredients[i] != null) {
                applyIngredientsToRealCraftingGrid(map.get(ingredients[i].getLeft()).get(ingredients[i].getRight()), ingredients[i], i);
            }
        }
        // The match is checked against the reserved items, which may be crafting-equivalent
        // variants of the pattern items, not the pattern itself.
        if (currentRecipe.func_77569_a(internalInventoryCrafting, field_145850_b)) {
            boolean good = true;
            for (int i = 0; i < 9; i++) {
                if (ingredients[i] != null) {
                    good = verifyIngredientStackSizes(map.get(ingredients[i].getLeft()).get(ingredients[i].getRight()), ingredients[i], craftingSlots
                            .getItemStacks()[i]);
                } else if (craftingSlots.getItemStacks()[i] != null) {
                    good = false;
                }
                if (!good) {
                    break;
                }
            }
            // Only here do the real inventories lose the reserved items; on failure the tallies
            // are discarded and the private grid is emptied.
            if (good) {
                applyDecreasedIngredientStacks(map);
            } else {
                cleanRealCraftingGrid();
            }
        } else {
            cleanRealCraftingGrid();
        }
    }

    /**
     * Returns true once one matching item is reserved from own storage and recorded in ingredients
     * at the given pattern index.
     */
    private boolean bindIngredientFromInternalInventory(Map<ForgeDirection, Map<Integer, ItemStack>> directionalSlotMap, ItemStack neededIngredient,
                                                        Pair[] ingredients, int ingredient, Iterable<InventoryIterator.IInvSlot> iterator) {
        for (InventoryIterator.IInvSlot slot : iterator) {
            if (slot == null || !slot.canTakeStackFromSlot(slot.getStackInSlot()) || slot.getStackInSlot() == null ||
                    !StackHelper.isCraftingEquivalent(neededIngredient, slot.getStackInSlot())) {
                continue;
            }
            Map<Integer, ItemStack> map = directionalSlotMap.get(ForgeDirection.UNKNOWN);
            // A slot's stack is copied only the first time it is seen, so later pattern slots see
            // the count already lowered by earlier reservations.
            if (!map.containsKey(slot.getSlot())) {
                map.put(slot.getSlot(), slot.getStackInSlot().func_77946_l());
            }
            // A slot whose tally has reached zero is skipped and the search moves to the next
            // slot.
            if (map.get(slot.getSlot()).field_77994_a > 0) {
                map.get(slot.getSlot()).func_77979_a(1);
                ingredients[ingredient] = Pair.of(ForgeDirection.UNKNOWN, slot.getSlot());
                return true;
            }
        }
        return false;
    }

    /**
     * Same reservation rule as bindIngredientFromInternalInventory, but for one neighbour's slots,
     * recorded under that neighbour's direction.
     */
    private boolean bindIngredientsFromInventory(Map<Integer, ItemStack> slotMap, Pair[] ingredients, int ingredient, ItemStack neededIngredient,
                                                 ForgeDirection direction, Iterable<InventoryIterator.IInvSlot> inventory) {
        for (InventoryIterator.IInvSlot slot : inventory) {
            if (slot == null || !slot.canTakeStackFromSlot(slot.getStackInSlot()) || slot.getStackInSlot() == null ||
                    !StackHelper.isCraftingEquivalent(neededIngredient, slot.getStackInSlot())) {
                continue;
            }
            if (!slotMap.containsKey(slot.getSlot())) {
                slotMap.put(slot.getSlot(), slot.getStackInSlot().func_77946_l());
            }
            if (slotMap.get(slot.getSlot()).field_77994_a > 0) {
                slotMap.get(slot.getSlot()).func_77979_a(1);
                ingredients[ingredient] = Pair.of(direction, slot.getSlot());
                return true;
            }
        }
        return false;
    }
    /**
     * Copies the tally stack and splits one item off, so the private grid always gets a single
     * item and the tally copy is left untouched.
     */
    private void applyIngredientsToRealCraftingGrid(ItemStack itemStack, Pair ingredient, int index) {
        if (ingredient == null || itemStack == null) {
            return;
        }
        ItemStack stack = itemStack.func_77946_l().func_77979_a(1);
        internalInventoryCrafting.func_70299_a(index, stack);
    }

    /**
     * Returns false if a bound source's tally went below zero, or if a pattern slot has an item
     * but no binding; otherwise true.
     */
    private boolean verifyIngredientStackSizes(ItemStack itemStack, Pair ingredient, ItemStack stackInSlot) {
        if (ingredient == null || itemStack == null) {
            if (ingredient == null && stackInSlot != null) {
                return false;
            }
        } else if (itemStack.field_77994_a < 0) {
            return false;
        }
        return true;
    }

    /**
     * Writes every tally back to its source slot, clearing slots whose count reached zero; a
     * neighbour that is no longer an IInventory is skipped.
     */
    private void applyDecreasedIngredientStacks(Map<ForgeDirection, Map<Integer, ItemStack>> stackMap) {
        for (Map.Entry<ForgeDirection, Map<Integer, ItemStack>> entry : stackMap.entrySet()) {
            for (Map.Entry<Integer, ItemStack> entry2 : entry.getValue().entrySet()) {
                if (entry.getKey() == ForgeDirection.UNKNOWN) {
                    if (entry2.getValue().field_77994_a == 0) {
                        storageSlots.func_70299_a(entry2.getKey(), null);
                    } else {
                        storageSlots.func_70299_a(entry2.getKey(), entry2.getValue());
                    }
                } else {
                    TileEntity entity = getTile(entry.getKey());
                    if (entity instanceof IInventory) {
                        IInventory inv = InvUtils.getInventory((IInventory) entity);
                        // An emptied neighbour slot is set to null too, not to a zero-size stack.
                        inv.func_70299_a(entry2.getKey(), entry2.getValue().field_77994_a == 0 ? null : entry2.getValue());
                    }
                }
            }
        }
    }

    /**
     * Empties all nine private grid slots, which makes the later checks in func_145845_h fail for
     * this tick.
     */
    private void cleanRealCraftingGrid() {
        for (int i = 0; i < 9; i++) {
            internalInventoryCrafting.func_70299_a(i, null);
        }
    }

    /**
     * True when the reserved items form some known recipe, not necessarily currentRecipe.
     */
    private boolean hasIngredients() {
        return currentRecipe != null && CraftingHelper.findMatchingRecipe(internalInventoryCrafting, field_145850_b) != null;
    }

    /**
     * The tile one block away along the side's offset, or whatever the world returns there.
     */
    private TileEntity getTile(ForgeDirection side) {
        return field_145850_b.func_147438_o(field_145851_c + side.offsetX, field_145848_d + side.offsetY, field_145849_e + side.offsetZ);
    }

    /**
     * Keeps currentRecipe while it still matches the private grid; otherwise looks it up from the
     * pattern by turning trick on so the grid reads pattern slots during the search.
     */
    void updateRecipe() {
        if (internalInventoryCrafting == null) {
            return;
        }
        if (currentRecipe == null || !currentRecipe.func_77569_a(internalInventoryCrafting, field_145850_b)) {
            internalInventoryCrafting.setTrick(true);
            currentRecipe = CraftingHelper.findMatchingRecipe(internalInventoryCrafting, field_145850_b);
            internalInventoryCrafting.setTrick(false);
        }
        func_70296_d();
    }

    /**
     * The output slot is only a preview; it is set each tick and never taken from by the crafting
     * path.
     */
    private void updateRecipeOutputDisplay() {
        if (internalInventoryCrafting == null || currentRecipe == null) {
            craftResult.func_70299_a(0, null);
        } else {
            ItemStack resultStack = getResultStack();
            // When the empty or partial private grid yields nothing, the preview is rebuilt from
            // the pattern instead.
            if (resultStack == null) {
                internalInventoryCrafting.setTrick(true);
                resultStack = getResultStack();
                internalInventoryCrafting.setTrick(false);
            }
            craftResult.func_70299_a(0, resultStack);
            func_70296_d();
        }
    }

    public IInventory getCraftingSlots() {
        return craftingSlots;
    }

    /**
     * Usable only while the world still holds this exact tile at its position.
     */
    public boolean func_70300_a(EntityPlayer player) {
        return field_145850_b.func_147438_o(field_145851_c, field_145848_d, field_145849_e) == this;
    }

    public void func_70295_k_() {
    }

    public void func_70305_f() {
    }

    /**
     * Accepts any index below 9 and rejects higher ones.
     */
    public boolean func_94041_b(int slot, ItemStack stack) {
        return slot < 9;
    }

    public void func_145839_a(NBTTagCompound data) {
        super.func_145839_a(data);
        storageSlots.readFromNBT(data, "Items");
        craftingSlots.readFromNBT(data, "Crafting");
        // The stored name has to match a ControlMode constant exactly, because valueOf rejects
        // anything else.
        control = ControlMode.valueOf(data.func_74779_i("ControlStatus"));
    }

    public void func_145841_b(NBTTagCompound data) {
        super.func_145841_b(data);

        storageSlots.writeToNBT(data, "Items");
        craftingSlots.writeToNBT(data, "Crafting");
        data.func_74778_a("ControlStatus", control.toString());
    }

    @Override
    public ControlMode getControl() {
        return control;
    }

    @Override
    public void setControl(ControlMode control) {
        // On the client the new mode is sent to the server and also set locally, so the client
        // reflects it at once.
        if (field_145850_b.field_72995_K) {
            SetRedstoneControlMessage message = new SetRedstoneControlMessage();
            message.controlMode = control;
            message.x = field_145851_c;
            message.y = field_145848_d;
            message.z = field_145849_e;
            Fabricator.CHANNEL.sendToServer(message);
        }

        this.control = control;
        func_70296_d();
    }

    /**
     * Null until the first tick has built the private grid, or while no recipe is known.
     */
    ItemStack getResultStack() {
        if (internalInventoryCrafting != null && currentRecipe != null) {
            return currentRecipe.func_77572_b(internalInventoryCrafting);
        } else {
            return null;
        }
    }

    /**
     * Clears only the pattern grid; storage and the private grid are left as they are.
     */
    public void clearRecipe() {
        for (int i = 0; i < 9; i++) {
            craftingSlots.func_70299_a(i, null);
        }
    }

    /**
     * Registered containers get the private matrix's change notices until they are collected.
     */
    void addHandler(Container container) {
        handlers.add(new WeakReference<>(container));
    }

    public IInventory getOutputSlot() {
        return craftResult;
    }

    private final class CraftingGrid extends SimpleInventory {
        public CraftingGrid() {
            super("Crafting", 1);
        }
    }

    /**
     * While trick is true, reads go to the pattern grid instead of this grid's own slots; writes
     * are unaffected because only the read method is overridden.
     */
    private final class InternalInventoryCrafting extends InventoryCrafting {
        boolean trick = false;

        private InternalInventoryCrafting() {
            super(new InternalInventoryCraftingContainer(), 3, 3);
        }

        public void setTrick(boolean trick) {
            this.trick = trick;
        }

        @Override
        public ItemStack func_70301_a(int slot) {
            if (trick) {
                return craftingSlots.func_70301_a(slot);
            } else {
                return super.func_70301_a(slot);
            }
        }
    }

    /**
     * Fake player used by SlotCrafting; the constructor puts it one block above the tile, where
     * leftovers are also dropped.
     */
    private final class InternalPlayer extends EntityPlayer {

        public InternalPlayer() {
            super(TileEntityFabricator.this.field_145850_b, new GameProfile(Fabricator.PROFILE_UUID, "[Fabricators]"));
            field_70165_t = TileEntityFabricator.this.field_145851_c;
            field_70163_u = TileEntityFabricator.this.field_145848_d + 1;
            field_70161_v = TileEntityFabricator.this.field_145849_e;
        }

        /**
         * Messages sent to the fake player are discarded.
         */
        public void func_145747_a(IChatComponent message) {
            // NOP
        }

        /**
         * Denies every command at every permission level.
         */
        public boolean func_70003_b(int permissionLevel, String command) {
            return false;
        }

        public ChunkCoordinates func_82114_b() {
            return null;
        }
    }

    /**
     * Backing container for the private grid; it refuses all player interaction and forwards
     * change notices.
     */
    private final class InternalInventoryCraftingContainer extends Container {
        public boolean func_75145_c(EntityPlayer player) {
            return false;
        }

        @Override
        public void func_75130_a(IInventory inventory) {
            super.func_75130_a(inventory);
            // Forwards the matrix change to each handler whose container is still reachable;
            // cleared references are skipped here and removed on the next tick.
            for (WeakReference<Container> handler : handlers) {
                Container container = handler.get();
                if (container != null) {
                    container.func_75130_a(inventory);
                }
            }
        }
    }
}
