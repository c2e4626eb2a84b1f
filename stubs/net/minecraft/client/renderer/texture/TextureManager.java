// Stand-in of Minecraft.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
    static void requireFile(ResourceLocation location) {
        String domain = location.func_110624_b();
        // Throws where the game logs the missing texture and binds a placeholder.
        if (!domain.equals("minecraft") && TextureManager.class.getResource("/assets/" + domain + "/" + location.func_110623_a()) == null) {
            throw new IllegalStateException("Missing texture " + location.func_110623_a());
        }
    }

    public void func_110577_a(ResourceLocation location) { requireFile(location); }
}
