// Stand-in of Forge.
package cpw.mods.fml.common.eventhandler;

/**
 * No cancel or result state, unlike Forge's Event.
 */
public class Event { }
