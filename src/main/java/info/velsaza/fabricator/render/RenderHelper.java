package info.velsaza.fabricator.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.util.ResourceLocation;

/**
 * Helper class for rendering stuff.
 */
public final class RenderHelper {

    /**
     * This is the shared item atlas that setItemTextureSheet binds.
     */
    private static final ResourceLocation MC_ITEM_SHEET =
            new ResourceLocation("textures/atlas/items.png");

    /**
     * This class has no instances; every member is static.
     */
    private RenderHelper(){ }

    private static TextureManager engine() {
        // This reads the Minecraft client singleton, so these helpers work only on the client.
        return Minecraft.func_71410_x().field_71446_o;
    }

    /**
     * bindTexture binds a texture.
     * @param location is the image resource
     */
    public static void bindTexture(ResourceLocation location) {
        engine().func_110577_a(location);
    }

    public static void setItemTextureSheet() {
        bindTexture(MC_ITEM_SHEET);
    }
}
