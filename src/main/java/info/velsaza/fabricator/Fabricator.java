package info.velsaza.fabricator;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.common.registry.GameRegistry;

import info.velsaza.fabricator.block.BlockFabricator;
import info.velsaza.fabricator.gui.GuiHandler;
import info.velsaza.fabricator.proxy.ProxyCommon;
import info.velsaza.fabricator.tile.TileEntityFabricator;
import info.velsaza.fabricator.util.LogHelper;
import info.velsaza.fabricator.util.ModInfo;

import java.util.UUID;

import net.minecraft.block.Block;
import net.minecraftforge.common.MinecraftForge;

/**
 * Fabricator is the mod itself: FML loads it and pre-initialises it.
 */
@Mod(modid = ModInfo.ID, name = ModInfo.NAME, version = ModInfo.VERSION)
public class Fabricator {

    /** The fixed id of the player that fabricators craft as. */
    public static final UUID PROFILE_UUID = UUID.fromString("5f0c6a1e-3d2b-4c7e-9a48-1b7d2e9f6c30");

    /** The instance that FML made. */
    @Mod.Instance(ModInfo.ID)
    public static Fabricator instance;

    /** The proxy for the side the mod runs on. */
    @SidedProxy(clientSide = ModInfo.PROXY_CLIENT, serverSide = ModInfo.PROXY_SERVER)
    public static ProxyCommon proxy;

    /** The network channel that carries the mod's messages to the server. */
    public static SimpleNetworkWrapper CHANNEL;

    /** The fabricator's block. */
    public static Block blockFabricator;

    /**
     * preInit sets up the log and the channel and registers the mod's parts.
     */
    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        // The log is set up first, ahead of every other step in pre-init.
        LogHelper.init(event.getModLog());
        // The channel must exist before any message is sent on it. The tests send on it as soon as
        // the mod is loaded.
        CHANNEL = NetworkRegistry.INSTANCE.newSimpleChannel(ModInfo.ID);
        proxy.registerThyself();
        if (proxy.isClient()) {
            // Only the client's proxy is put on the Forge event bus.
            MinecraftForge.EVENT_BUS.register(proxy);
        }
        // The block is registered under the name "fabricator", the same name it uses for its own
        // unlocalised name.
        blockFabricator = GameRegistry.registerBlock(new BlockFabricator(), "fabricator");
        // Saved fabricators are re-created by this id, so changing it leaves saved ones
        // unloadable.
        GameRegistry.registerTileEntity(TileEntityFabricator.class, ModInfo.ID);
        // BlockFabricator passes this same instance to openGui, and that call reaches this
        // handler.
        NetworkRegistry.INSTANCE.registerGuiHandler(instance, new GuiHandler());
    }
}
