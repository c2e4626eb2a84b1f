package info.velsaza.fabricator.render;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.util.IIcon;

/**
 * IconRegistry keeps the icons that the GUI draws, by name.
 */
public final class IconRegistry {

    /**
     * One map is shared by every caller. A name added again keeps the last icon.
     */
    private static final Map<String, IIcon> ICONS = new HashMap<String, IIcon>();

    private IconRegistry(){ }

    /**
     * addIcon registers a texture location and keeps its icon under a name.
     */
    public static void addIcon(String name, String location, IIconRegister register) {
        addIcon(name, register.func_94245_a(location));
    }

    /**
     * addIcon keeps an icon under a name.
     */
    public static void addIcon(String name, IIcon icon) {
        ICONS.put(name, icon);
    }

    /**
     * getIcon gives the icon kept under a name, or null.
     */
    public static IIcon getIcon(String name) {
        // A name only resolves after addIcon has run for it.
        return ICONS.get(name);
    }
}
