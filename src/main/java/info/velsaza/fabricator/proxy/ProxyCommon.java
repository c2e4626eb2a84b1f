/*
 * Sends two kinds of client-to-server messages to a single shared FabricatorHandler: NBTMessage
 * for recipe injection and SetRedstoneControlMessage for redstone mode. registerThyself must run
 * before any message arrives, because both nested handlers reach the handler through
 * Fabricator.proxy, and the field stays null until that call. The nested handlers are registered
 * by class, so each one reads the shared instance instead of holding its own.
 */
package info.velsaza.fabricator.proxy;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import info.velsaza.fabricator.Fabricator;
import info.velsaza.fabricator.net.FabricatorHandler;
import info.velsaza.fabricator.net.NBTMessage;
import info.velsaza.fabricator.net.SetRedstoneControlMessage;

import net.minecraftforge.client.event.TextureStitchEvent;

/**
 * ProxyCommon is the common client/server proxy.
 */
public abstract class ProxyCommon {

    /**
     * Created in registerThyself and shared by both message handlers.
     */
    private FabricatorHandler fabricatorHandler;

    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public abstract void registerIcons(TextureStitchEvent.Pre event);

    public abstract boolean isClient();

    public static class NBTHandler implements IMessageHandler<NBTMessage, IMessage> {

        @Override
        public IMessage onMessage(NBTMessage m, MessageContext ctx) {
            // Passes along the player from the server-side context so that FabricatorHandler can
            // check which container that player has open.
            Fabricator.proxy.fabricatorHandler.recipeInject(m, ctx.getServerHandler().field_147369_b);
            // Returning null sends no reply packet.
            return null;
        }
    }

    public static class ControlHandler implements IMessageHandler<SetRedstoneControlMessage, IMessage> {
        @Override
        public IMessage onMessage(SetRedstoneControlMessage m, MessageContext ctx) {
            Fabricator.proxy.fabricatorHandler.setRedstoneControl(m, ctx.getServerHandler().field_147369_b);
            return null;
        }
    }

    /**
     * registerThyself registers the network message handlers.
     */
    public void registerThyself() {
        this.fabricatorHandler = new FabricatorHandler();
        // Discriminators 0 and 1 must be distinct on this channel, and both are registered to be
        // handled on the server side only.
        Fabricator.CHANNEL.registerMessage(NBTHandler.class, NBTMessage.class, 0, Side.SERVER);
        Fabricator.CHANNEL.registerMessage(ControlHandler.class, SetRedstoneControlMessage.class, 1, Side.SERVER);
    }
}
