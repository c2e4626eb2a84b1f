/*
 * Draws the fabricator screen over a ContainerFabricator and turns clicks on the three mode
 * buttons into setControl calls on the tile. The background texture is bound and drawn first;
 * setItemTextureSheet is then called before the icons are drawn on top. Each ControlMode gets a
 * 16-pixel button at an 18-pixel step from BUTTONS_X, so the buttons start at offsets 62, 80 and
 * 98. isOverButton serves both drawing and clicking, so the highlighted area and the clickable
 * area are the same.
 */
package info.velsaza.fabricator.gui;

import info.velsaza.fabricator.render.IconRegistry;
import info.velsaza.fabricator.render.RenderHelper;
import info.velsaza.fabricator.tile.ContainerFabricator;
import info.velsaza.fabricator.tile.IRedstoneControl.ControlMode;
import info.velsaza.fabricator.tile.TileEntityFabricator;
import info.velsaza.fabricator.util.ModInfo;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;

/**
 * GuiFabricator shows a fabricator's pattern, output and storage, and its redstone mode buttons.
 */
public class GuiFabricator extends GuiContainer {

    private static final ResourceLocation TEXTURE =
            new ResourceLocation(ModInfo.ID, ModInfo.TEXTURE_PATH_GUI + "/fabricator.png");
    /** Each mode's icon, in the order of ControlMode. */
    private static final String[] MODE_ICONS = {"IconGunpowder", "IconRSTorchOff", "IconRSTorchOn"};
    /** The buttons sit between the two grids, under the output and its label. */
    private static final int BUTTONS_X = 62;
    private static final int BUTTONS_Y = 53;

    /**
     * The tile is read on every frame, so the inactive button follows the mode as it changes.
     */
    private final TileEntityFabricator tile;

    public GuiFabricator(InventoryPlayer playerInventory, TileEntityFabricator tile) {
        super(new ContainerFabricator(playerInventory, tile));
        this.tile = tile;
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        RenderHelper.bindTexture(TEXTURE);
        func_73729_b(field_147003_i, field_147009_r, 0, 0, field_146999_f, field_147000_g);
        RenderHelper.setItemTextureSheet();
        func_94065_a(field_147003_i + 80, field_147009_r + 35, IconRegistry.getIcon("IconRedstone"), 16, 16);
        for (ControlMode mode : ControlMode.values()) {
            int x = field_147003_i + BUTTONS_X + mode.ordinal() * 18;
            // The current mode's button is drawn inactive even under the mouse; any other mode's
            // button is highlighted only while hovered.
            String button = mode == tile.getControl() ? "IconButtonInactive"
                    : isOverButton(mode, mouseX, mouseY) ? "IconButtonHighlight" : "IconButton";
            func_94065_a(x, field_147009_r + BUTTONS_Y, IconRegistry.getIcon(button), 16, 16);
            // The mode icon goes over its button at the same place, so the button has to be drawn
            // first.
            func_94065_a(x, field_147009_r + BUTTONS_Y, IconRegistry.getIcon(MODE_ICONS[mode.ordinal()]), 16, 16);
        }
    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) {
        for (ControlMode mode : ControlMode.values()) {
            // A click on a button is consumed here and never reaches the container's slot handling
            // in the superclass.
            if (isOverButton(mode, mouseX, mouseY)) {
                tile.setControl(mode);
                return;
            }
        }
        super.func_73864_a(mouseX, mouseY, mouseButton);
    }

    private boolean isOverButton(ControlMode mode, int mouseX, int mouseY) {
        // Offsets are taken from the button's top-left corner; e.g. with field_147003_i at 100,
        // HIGH's button starts at 100 + 62 + 2 * 18 = 198, so mouseX 205 gives x = 7, inside 0 to
        // 15.
        int x = mouseX - field_147003_i - BUTTONS_X - mode.ordinal() * 18;
        int y = mouseY - field_147009_r - BUTTONS_Y;
        return x >= 0 && x < 16 && y >= 0 && y < 16;
    }
}
