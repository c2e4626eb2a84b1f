package info.velsaza.fabricator.proxy;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import info.velsaza.fabricator.render.IconRegistry;

import net.minecraft.init.Items;
import net.minecraftforge.client.event.TextureStitchEvent;

/**
 * ProxyClient is a special client handler proxy.
 */
@SideOnly(Side.CLIENT)
public class ProxyClient extends ProxyCommon {

    /**
     * registerIcons adds image mappings for gui entries.
     * @param event is the texture stitch event that lists the available icons
     */
    @Override
    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public void registerIcons(TextureStitchEvent.Pre event) {
        // Icons are added only for the map whose func_130086_a() is 1. Stitch events for any other
        // map skip all of them.
        if (event.map.func_130086_a() == 1) {
            IconRegistry.addIcon("IconButton", "fabricator:icons/Icon_Button", event.map);
            IconRegistry.addIcon("IconButtonHighlight", "fabricator:icons/Icon_Button_Highlight", event.map);
            IconRegistry.addIcon("IconButtonInactive", "fabricator:icons/Icon_Button_Inactive", event.map);
            // These two reuse the icons of existing items, so they are added without registering a
            // texture on the map.
            IconRegistry.addIcon("IconGunpowder", Items.field_151016_H.func_77617_a(0));
            IconRegistry.addIcon("IconRedstone", Items.field_151137_ax.func_77617_a(0));
            IconRegistry.addIcon("IconRSTorchOff", "fabricator:icons/Icon_RSTorchOff", event.map);
            IconRegistry.addIcon("IconRSTorchOn", "fabricator:icons/Icon_RSTorchOn", event.map);
        }
    }

    /**
     * isClient lets the caller know this is a client side proxy.
     * @return true
     */
    @Override
    public boolean isClient() {
        return true;
    }
}
