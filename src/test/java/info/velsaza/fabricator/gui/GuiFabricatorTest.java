/*
 * Tests the fabricator mod as it is loaded for the game client. It checks four things: that the
 * fabricator block is registered, that a right click opens a container for the server player and a
 * screen for the client player, that stitching the item textures registers seven named icons, and
 * that a button click in the screen sets the redstone control mode in both worlds. Every test
 * works on a server world and a client world, each with a fabricator block at the origin.
 */
package info.velsaza.fabricator.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.mojang.authlib.GameProfile;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import info.velsaza.fabricator.Fabricator;
import info.velsaza.fabricator.render.IconRegistry;
import info.velsaza.fabricator.tile.ContainerFabricator;
import info.velsaza.fabricator.tile.IRedstoneControl.ControlMode;
import info.velsaza.fabricator.tile.TileEntityFabricator;
import info.velsaza.fabricator.util.ModInfo;
import java.util.UUID;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;
import net.minecraftforge.client.event.TextureStitchEvent;
import net.minecraftforge.common.MinecraftForge;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** The mod as the game client starts it: its block, GUI handler, GUI and icons. */
public class GuiFabricatorTest {

    private final GameProfile profile = new GameProfile(UUID.randomUUID(), "player");
    /**
     * JUnit builds a new test instance for each test method, so every test gets new worlds and no
     * world state carries over between tests.
     */
    private final World server = new World(false);
    private final World client = new World(true);
    private EntityPlayerMP serverPlayer;

    @BeforeClass
    public static void loadModOnTheClient() throws Exception {
        // Runs once for the class, so every test shares the block and the registrations that this
        // loading makes.
        Loader.loadMod(Fabricator.class, Side.CLIENT);
    }

    @Before
    public void placeFabricators() {
        // Both worlds need the block at the origin. The right-click helper always targets 0, 0, 0,
        // and the last test reads the tile entity in each world.
        server.func_147449_b(0, 0, 0, Fabricator.blockFabricator);
        client.func_147449_b(0, 0, 0, Fabricator.blockFabricator);
        serverPlayer = new EntityPlayerMP(server, profile);
    }

    private void rightClick(World world, EntityPlayer player) {
        // Side 1 with the hit point 0.5, 1.0, 0.5 is a click on the centre of the top face of the
        // block at the origin.
        Fabricator.blockFabricator.func_149727_a(world, 0, 0, 0, player, 1, 0.5F, 1.0F, 0.5F);
    }

    @Test
    public void loadingRegistersTheBlockThatMakesTheTileEntity() {
        assertSame(Fabricator.blockFabricator, GameRegistry.findBlock(ModInfo.ID, "fabricator"));
        assertTrue(server.func_147438_o(0, 0, 0) instanceof TileEntityFabricator);
    }

    @Test
    public void rightClickOpensTheContainerOnTheServerAndTheGuiOnTheClient() {
        rightClick(server, serverPlayer);
        // On the server the click should leave a container open on the player rather than show a
        // screen.
        assertTrue(serverPlayer.field_71070_bA instanceof ContainerFabricator);
        rightClick(client, new EntityClientPlayerMP(client, profile));
        assertTrue(Minecraft.func_71410_x().field_71462_r instanceof GuiFabricator);
    }

    @Test
    public void stitchingTheItemTexturesRegistersTheSevenIcons() {
        MinecraftForge.EVENT_BUS.post(new TextureStitchEvent.Pre(new TextureMap(1, "textures/items")));
        for (String name : new String[] {"IconButton", "IconButtonHighlight", "IconButtonInactive", "IconGunpowder",
                "IconRedstone", "IconRSTorchOff", "IconRSTorchOn"}) {
            assertNotNull(name, IconRegistry.getIcon(name));
        }
    }

    @Test
    public void theHighButtonSetsTheModeOnTheClientAndTheServer() {
        rightClick(server, serverPlayer);
        rightClick(client, new EntityClientPlayerMP(client, profile));
        GuiFabricator gui = (GuiFabricator) Minecraft.func_71410_x().field_71462_r;
        // A 176 by 166 screen matches the default container size, so the centring offsets come out
        // as zero unless the screen changes its size. The click below is then given in the
        // screen's own coordinates.
        gui.func_146280_a(Minecraft.func_71410_x(), 176, 166);
        gui.func_73863_a(0, 0, 0F);
        // Click point: x = 62 + 2 * 18 + 8 = 106 and y = 53 + 8 = 61. This is eight pixels into
        // the spot two 18-pixel steps right of 62 at height 53, which the test takes to be the
        // HIGH button. Button 0 is a left click.
        gui.func_73864_a(62 + 2 * 18 + 8, 53 + 8, 0);
        assertEquals(ControlMode.HIGH, ((TileEntityFabricator) client.func_147438_o(0, 0, 0)).getControl());
        // The server tile entity changing as well shows that the client click was passed on to the
        // server world and not only applied locally.
        assertEquals(ControlMode.HIGH, ((TileEntityFabricator) server.func_147438_o(0, 0, 0)).getControl());
    }
}
