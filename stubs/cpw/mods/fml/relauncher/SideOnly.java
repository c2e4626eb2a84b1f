// Stand-in of Forge.
package cpw.mods.fml.relauncher;

/**
 * Nothing strips marked members here; FML strips them on the other side.
 */
public @interface SideOnly { Side value(); }
