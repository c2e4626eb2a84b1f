// Stand-in of Minecraft.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui {
    public int field_146294_l;
    public int field_146295_m;

    /**
     * Only the size is kept; Minecraft also sets mc and clears the buttons.
     */
    public void func_146280_a(Minecraft mc, int width, int height) {
        field_146294_l = width;
        field_146295_m = height;
        func_73866_w_();
    }

    public void func_73866_w_() { }
}
