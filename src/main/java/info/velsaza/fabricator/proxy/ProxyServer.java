package info.velsaza.fabricator.proxy;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraftforge.client.event.TextureStitchEvent;

/**
 * ProxyServer is the server specific proxy.  It will not register icons.
 */
public class ProxyServer extends ProxyCommon {

    /**
     * registerIcons is a noop placeholder.
     * @param event is ignored
     */
    @Override
    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public void registerIcons(TextureStitchEvent.Pre event) {
    }

    /**
     * isClient is false for this class.
     * @return false
     */
    @Override
    public boolean isClient() {
        // Callers use this to branch by side. The registerIcons method above is empty because this
        // proxy registers no icons.
        return false;
    }
}
