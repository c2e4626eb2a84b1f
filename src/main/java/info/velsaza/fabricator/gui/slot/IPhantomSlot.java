package info.velsaza.fabricator.gui.slot;

/**
 * IPhantomSlot marks a slot that holds a ghost copy of an item, not the item.
 */
public interface IPhantomSlot {
}
