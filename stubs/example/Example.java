// Example, run in the stand-in host: a fabricator crafts bread from the wheat in a chest beside it.
package example;

import com.mojang.authlib.GameProfile;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.relauncher.Side;
import info.velsaza.fabricator.Fabricator;
import java.util.UUID;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.ShapedRecipes;
import net.minecraft.world.World;

public class Example {
    public static void main(String[] args) throws Exception {
        Loader.loadMod(Fabricator.class, Side.SERVER);
        ItemStack wheat = new ItemStack(Items.field_151015_O);
        ItemStack[] row = {wheat, wheat, wheat};
        CraftingManager.func_77594_a().func_77592_b().add(new ShapedRecipes(3, 1, row, new ItemStack(Items.field_151025_P)));

        World world = new World(false);
        world.func_147449_b(0, 0, 0, Fabricator.blockFabricator);
        world.func_147449_b(1, 0, 0, Blocks.field_150486_ae);
        IInventory chest = (IInventory) world.func_147438_o(1, 0, 0);
        chest.func_70299_a(0, new ItemStack(Items.field_151015_O, 9));

        EntityPlayerMP player = new EntityPlayerMP(world, new GameProfile(UUID.randomUUID(), "player"));
        player.field_71071_by.field_70462_a[0] = new ItemStack(Items.field_151015_O);
        Fabricator.blockFabricator.func_149727_a(world, 0, 0, 0, player, 1, 0.5F, 1.0F, 0.5F);
        // GUI clicks: pick up the wheat in the first hotbar slot, set the pattern's top row, put the wheat back.
        for (int slot : new int[] {46, 0, 1, 2, 46}) {
            player.field_71070_bA.func_75144_a(slot, 0, 0, player);
        }
        for (int tick = 0; tick < 3; tick++) {
            world.func_72939_s();
        }
        print("fabricator storage", (IInventory) world.func_147438_o(0, 0, 0));
        print("chest", chest);
    }

    private static void print(String name, IInventory inventory) {
        System.out.print(name + ":");
        for (int i = 0; i < inventory.func_70302_i_(); i++) {
            System.out.print(inventory.func_70301_a(i) == null ? "" : " " + inventory.func_70301_a(i));
        }
        System.out.println();
    }
}
