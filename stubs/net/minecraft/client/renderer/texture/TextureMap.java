// Stand-in of Minecraft.
package net.minecraft.client.renderer.texture;

import net.minecraft.item.Item;
import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;

public class TextureMap implements IIconRegister {
    private final int type;
    private final String basePath;

    public TextureMap(int type, String basePath) {
        this.type = type;
        this.basePath = basePath;
        // Registers item icons at construction, while the game does it on resource reload.
        for (int id = 0; type == 1 && Item.func_150899_d(id) != null; id++) { Item.func_150899_d(id).func_94581_a(this); }
    }

    public int func_130086_a() { return type; }

    public IIcon func_94245_a(String name) {
        ResourceLocation location = new ResourceLocation(name);
        TextureManager.requireFile(new ResourceLocation(location.func_110624_b(), basePath + "/" + location.func_110623_a() + ".png"));
        return () -> name;
    }
}
