/*
 * Runs the fabricator on a World with the mod loaded through Loader, three recipes added once for
 * the class, and a fresh world, fabricator at the origin and player for each test. Most tests set
 * storage, pattern and neighbouring chests, call func_72939_s on the world, then check totals with
 * count, which sums one item over every slot. Other tests cover the container's slots, the
 * NBTMessage channel, saving and loading, Transactor and InventoryIterator.
 */
package info.velsaza.fabricator;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.mojang.authlib.GameProfile;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.relauncher.Side;
import info.velsaza.fabricator.inventory.InventoryIterator;
import info.velsaza.fabricator.inventory.SimpleInventory;
import info.velsaza.fabricator.inventory.Transactor;
import info.velsaza.fabricator.net.NBTMessage;
import info.velsaza.fabricator.tile.ContainerFabricator;
import info.velsaza.fabricator.tile.IRedstoneControl.ControlMode;
import info.velsaza.fabricator.tile.TileEntityFabricator;
import java.util.List;
import java.util.UUID;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.ShapedRecipes;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** The fabricator's server side, with the mod loaded as the server loads it. */
public class FabricatorTest {

    private static final Item WHEAT = Items.field_151015_O;
    private static final Item BREAD = Items.field_151025_P;
    private static final Item MILK = Items.field_151117_aB;
    private static final Item BUCKET = Items.field_151133_ar;
    private static final Item GUNPOWDER = Items.field_151016_H;
    private static final Item REDSTONE = Items.field_151137_ax;

    private World world;
    private TileEntityFabricator fabricator;
    private EntityPlayerMP player;

    @BeforeClass
    public static void loadModAndRecipes() throws Exception {
        Loader.loadMod(Fabricator.class, Side.SERVER);
        // Recipes go into the shared list that CraftingHelper.findMatchingRecipe walks in order.
        List<IRecipe> recipes = CraftingManager.func_77594_a().func_77592_b();
        ItemStack wheat = new ItemStack(WHEAT);
        // Three wheat in a 3 by 1 shape give one bread.
        recipes.add(new ShapedRecipes(3, 1, new ItemStack[] {wheat, wheat, wheat}, new ItemStack(BREAD)));
        // Two redstone from milk then gunpowder; the storage test expects one more bucket
        // afterwards.
        recipes.add(new ShapedRecipes(2, 1, new ItemStack[] {new ItemStack(MILK), new ItemStack(GUNPOWDER)}, new ItemStack(REDSTONE, 2)));
        // Like repair, it reads its result from the grid.
        recipes.add(new IRecipe() {
            public boolean func_77569_a(InventoryCrafting grid, World world) {
                // Matches when slot 0 of the grid holds a stack equal by func_77969_a to one
                // gunpowder; other slots are not looked at.
                return new ItemStack(GUNPOWDER).func_77969_a(grid.func_70301_a(0));
            }

            public ItemStack func_77572_b(InventoryCrafting grid) {
                // A null world is fine here because the match never reads it.
                return func_77569_a(grid, null) ? new ItemStack(GUNPOWDER, 2) : null;
            }
        });
    }

    @Before
    public void placeFabricator() {
        // World(false) here; the client-side fabricator in
        // setControlOnTheClientReachesTheServersFabricator sits in a World(true).
        world = new World(false);
        fabricator = new TileEntityFabricator();
        // With the fabricator at the origin, placeChest puts its chest at x 1 beside it and the
        // power test sets its block at y -1 beneath it.
        world.func_147455_a(0, 0, 0, fabricator);
        player = new EntityPlayerMP(world, new GameProfile(UUID.randomUUID(), "player"));
    }

    private void setPattern(Item... items) {
        for (int i = 0; i < items.length; i++) {
            // Each pattern slot gets a one-item stack; slots past the given items keep what they
            // had.
            fabricator.setCraftingGridContents(i, new ItemStack(items[i]));
        }
    }

    private TileEntityChest placeChest(ItemStack... contents) {
        // The chest tile entity is fetched from the world after its block is set, so its contents
        // are set on the instance the fabricator will find.
        world.func_147449_b(1, 0, 0, Blocks.field_150486_ae);
        TileEntityChest chest = (TileEntityChest) world.func_147438_o(1, 0, 0);
        for (int i = 0; i < contents.length; i++) {
            chest.func_70299_a(i, contents[i]);
        }
        return chest;
    }

    private static int count(IInventory inventory, Item item) {
        int count = 0;
        for (int i = 0; i < inventory.func_70302_i_(); i++) {
            ItemStack stack = inventory.func_70301_a(i);
            // Null slots and other items add zero.
            count += stack != null && stack.func_77973_b() == item ? stack.field_77994_a : 0;
        }
        return count;
    }

    @Test
    public void craftsFromOwnStorageAndShowsTheResult() {
        setPattern(WHEAT, WHEAT, WHEAT);
        fabricator.func_70299_a(4, new ItemStack(WHEAT, 4));
        world.func_72939_s();
        // The pattern needs 3 wheat and storage has 4, so one craft leaves 1 wheat and 1 bread.
        assertEquals(1, count(fabricator, WHEAT));
        assertEquals(1, count(fabricator, BREAD));
        assertSame(BREAD, fabricator.getOutputSlot().func_70301_a(0).func_77973_b());
    }

    @Test
    public void craftsARecipeWhoseResultIsReadFromTheGrid() {
        setPattern(GUNPOWDER);
        fabricator.func_70299_a(0, new ItemStack(GUNPOWDER));
        world.func_72939_s();
        // The one stored gunpowder is used up and two come back: 1 - 1 + 2 = 2.
        assertEquals(2, count(fabricator, GUNPOWDER));
    }

    @Test
    public void craftsFromAChestBesideAndLeavesItsEmptiedSlotNull() {
        TileEntityChest chest = placeChest(new ItemStack(WHEAT, 3));
        setPattern(WHEAT, WHEAT, WHEAT);
        world.func_72939_s();
        // All 3 wheat come from the chest, and its slot must end as null rather than a stack of
        // size 0.
        assertNull(chest.func_70301_a(0));
        assertEquals(1, count(fabricator, BREAD));
    }

    @Test
    public void storesResultAndEmptyBucketAndDropsWhatDoesNotFitAbove() {
        placeChest(new ItemStack(MILK), new ItemStack(GUNPOWDER));
        for (int i = 0; i < 7; i++) {
            fabricator.func_70299_a(i, new ItemStack(BREAD, 64));
        }
        fabricator.func_70299_a(7, new ItemStack(REDSTONE, 63));
        fabricator.func_70299_a(8, new ItemStack(BUCKET, 15));
        setPattern(MILK, GUNPOWDER);
        world.func_72939_s();
        // Slots 0 to 6 are full of bread, so of the 2 redstone 1 tops slot 7 from 63 to 64, the
        // milk's bucket joins slot 8 at 15 + 1 = 16, and the second redstone has nowhere to go.
        assertEquals(64, count(fabricator, REDSTONE));
        assertEquals(16, count(fabricator, BUCKET));
        // The leftover redstone is expected as the first entity in the world's list, at y 1, just
        // above the fabricator at y 0.
        EntityItem dropped = (EntityItem) world.field_72996_f.get(0);
        assertSame(REDSTONE, dropped.func_92059_d().func_77973_b());
        assertEquals(1, (int) dropped.field_70163_u);
    }

    @Test
    public void takesNothingWhileAnIngredientIsMissing() {
        TileEntityChest chest = placeChest(new ItemStack(WHEAT));
        fabricator.func_70299_a(0, new ItemStack(WHEAT));
        setPattern(WHEAT, WHEAT, WHEAT);
        world.func_72939_s();
        // With 1 wheat in the chest and 1 in storage, only 2 of 3 are found, and neither source
        // loses any.
        assertEquals(1, count(chest, WHEAT));
        assertEquals(1, count(fabricator, WHEAT));
    }

    @Test
    public void craftsOnlyWhileThePowerMatchesTheRedstoneMode() {
        fabricator.func_70299_a(0, new ItemStack(WHEAT, 64));
        setPattern(WHEAT, WHEAT, WHEAT);
        fabricator.setControl(ControlMode.LOW);
        world.func_72939_s();
        world.func_147449_b(0, -1, 0, Blocks.field_150451_bX);
        world.func_72939_s();
        // Under LOW, the tick before the block beneath is set crafts once; the tick after it
        // crafts nothing, so the count stays 1.
        assertEquals(1, count(fabricator, BREAD));
        fabricator.setControl(ControlMode.HIGH);
        world.func_72939_s();
        // With the block still beneath, switching to HIGH lets the next tick craft a second bread.
        assertEquals(2, count(fabricator, BREAD));
    }

    @Test
    public void setControlOnTheClientReachesTheServersFabricator() {
        TileEntityFabricator clientFabricator = new TileEntityFabricator();
        new World(true).func_147455_a(0, 0, 0, clientFabricator);
        clientFabricator.setControl(ControlMode.HIGH);
        // Before the player has a container open, a client-side change does not reach the server
        // fabricator, which keeps the DISABLED mode.
        assertEquals(ControlMode.DISABLED, fabricator.getControl());
        player.field_71070_bA = new ContainerFabricator(player.field_71071_by, fabricator);
        clientFabricator.setControl(ControlMode.HIGH);
        // Once field_71070_bA holds a container over the server fabricator, the same call changes
        // its mode.
        assertEquals(ControlMode.HIGH, fabricator.getControl());
    }

    @Test
    public void patternSlotsTakeGhostCopiesAndTheOutputClearsThem() {
        ContainerFabricator container = new ContainerFabricator(player.field_71071_by, fabricator);
        ItemStack held = new ItemStack(WHEAT, 5);
        player.field_71071_by.func_70437_b(held);
        for (int slot = 0; slot < 3; slot++) {
            container.func_75144_a(slot, 0, 0, player);
        }
        // Clicking pattern slots 0 to 2 while holding 5 wheat puts a one-item copy in each; the
        // held stack stays the same object and keeps all 5.
        assertEquals(1, fabricator.getCraftingSlots().func_70301_a(0).field_77994_a);
        assertSame(held, player.field_71071_by.func_70445_o());
        assertEquals(5, held.field_77994_a);
        world.func_72939_s();
        // After a tick, container slot 9 shows the bread that the pattern makes.
        assertSame(BREAD, container.func_75139_a(9).func_75211_c().func_77973_b());

        player.field_71071_by.func_70437_b(null);
        container.func_75144_a(0, 0, 0, player);
        container.func_75144_a(1, 0, 1, player);
        // Two clicks with an empty hand, one with third argument 0 and one with 1, each clear a
        // pattern slot, leaving 1 of the 3 wheat.
        assertEquals(1, count(fabricator.getCraftingSlots(), WHEAT));
        container.func_75144_a(9, 0, 0, player);
        // A click on the output slot clears the rest of the pattern.
        assertEquals(0, count(fabricator.getCraftingSlots(), WHEAT));
    }

    @Test
    public void shiftClickMovesStacksBetweenStorageAndThePlayer() {
        ContainerFabricator container = new ContainerFabricator(player.field_71071_by, fabricator);
        fabricator.func_70299_a(0, new ItemStack(WHEAT, 10));
        container.func_75144_a(10, 0, 1, player);
        // Container slot 10 reaches storage slot 0, and a click with third argument 1 moves all 10
        // wheat to the player.
        assertEquals(10, count(player.field_71071_by, WHEAT));
        container.func_75144_a(54, 0, 1, player);
        // The same kind of click on container slot 54 moves them back, so the wheat must have
        // landed in the player slot listed there.
        assertEquals(10, count(fabricator, WHEAT));
        assertEquals(0, count(player.field_71071_by, WHEAT));
    }

    @Test
    public void recipeInjectFillsThePatternOfTheOpenContainer() {
        player.field_71070_bA = new ContainerFabricator(player.field_71071_by, fabricator);
        NBTTagCompound item = new ItemStack(WHEAT).func_77955_b(new NBTTagCompound());
        item.func_74768_a("slotnum", 4);
        NBTMessage message = new NBTMessage();
        message.data = new NBTTagCompound();
        message.data.func_74782_a("stacks", new NBTTagList());
        ((NBTTagList) message.data.func_74781_a("stacks")).func_74742_a(item);
        // The message carries one wheat tagged slotnum 4 in its stacks list; sending it fills
        // pattern slot 4 of the player's open container.
        Fabricator.CHANNEL.sendToServer(message);
        assertSame(WHEAT, fabricator.getCraftingSlots().func_70301_a(4).func_77973_b());
    }

    @Test
    public void savedStoragePatternAndModeComeBack() {
        fabricator.func_70299_a(2, new ItemStack(WHEAT, 7));
        fabricator.setCraftingGridContents(4, new ItemStack(BREAD));
        fabricator.setControl(ControlMode.HIGH);
        NBTTagCompound data = new NBTTagCompound();
        fabricator.func_145841_b(data);
        // A new tile entity is built from the saved compound, and storage, pattern and mode are
        // all checked on it.
        TileEntityFabricator loaded = (TileEntityFabricator) TileEntity.func_145827_c(data);
        assertEquals(7, loaded.func_70301_a(2).field_77994_a);
        assertSame(BREAD, loaded.getCraftingSlots().func_70301_a(4).func_77973_b());
        assertEquals(ControlMode.HIGH, loaded.getControl());
    }

    @Test
    public void transactorMergesFirstKeepsToTheLimitsAndAddsOnlyWhenAsked() {
        SimpleInventory inventory = new SimpleInventory("Items", 64);
        inventory.func_70299_a(1, new ItemStack(WHEAT, 60));
        ItemStack stack = new ItemStack(WHEAT, 10);
        Transactor transactor = Transactor.getTransactorFor(inventory);
        // Without doAdd, the full 10 are reported as fitting: 4 onto the 60 in slot 1 and 6 into
        // an empty slot, while slot 0 stays null.
        assertEquals(10, transactor.add(stack, ForgeDirection.UNKNOWN, false).field_77994_a);
        assertNull(inventory.func_70301_a(0));
        // With doAdd the merge pass first tops slot 1 to 64, then the empty-slot pass puts the
        // other 6 in slot 0.
        transactor.add(stack, ForgeDirection.UNKNOWN, true);
        assertEquals(64, inventory.func_70301_a(1).field_77994_a);
        assertEquals(6, inventory.func_70301_a(0).field_77994_a);
        // The stack passed in keeps its size of 10.
        assertEquals(10, stack.field_77994_a);
        // Each remaining empty slot, 2 to 8, takes 16 buckets, the bucket's own stack limit, so
        // 200 gives 7 * 16 = 112.
        assertEquals(7 * 16, transactor.add(new ItemStack(BUCKET, 200), ForgeDirection.UNKNOWN, true).field_77994_a);
    }

    @Test
    public void sidedInventoryGivesAndTakesOnlyThroughItsSideSlots() {
        SidedInventory inventory = new SidedInventory();
        int[] slots = new int[2];
        int i = 0;
        for (InventoryIterator.IInvSlot slot : InventoryIterator.getIterable(inventory, ForgeDirection.UP)) {
            slots[i++] = slot.getSlot();
            assertEquals(slot.getSlot() == 0, slot.canTakeStackFromSlot(null));
        }
        // From ForgeDirection.UP, side ordinal 1, the iterator lists slots 0 and 1, and only slot
        // 0 may be taken from.
        assertArrayEquals(new int[] {0, 1}, slots);
        Transactor.getTransactorFor(inventory).add(new ItemStack(WHEAT, 5), ForgeDirection.UP, true);
        assertEquals(5, count(inventory, WHEAT));
        // Slot 0 refuses insertion from the side, so all 5 wheat go into slot 1.
        assertEquals(5, inventory.func_70301_a(1).field_77994_a);
    }

    /** Slots 0 and 1 face up; slot 0 takes nothing in, slot 1 gives nothing out. */
    private static class SidedInventory extends SimpleInventory implements ISidedInventory {

        SidedInventory() {
            super("Sided", 64);
        }

        public int[] func_94128_d(int side) {
            // Side 1 gives slots 0 and 1; every other side gives only slot 2.
            return side == 1 ? new int[] {0, 1} : new int[] {2};
        }

        public boolean func_102007_a(int slot, ItemStack stack, int side) {
            return slot != 0;
        }

        public boolean func_102008_b(int slot, ItemStack stack, int side) {
            return slot == 0;
        }
    }
}
