package info.velsaza.fabricator.tile;

/**
 * IRedstoneControl is a block whose work a redstone signal can gate.
 */
public interface IRedstoneControl {

    /** @return the redstone mode */
    ControlMode getControl();

    /** @param control is the new redstone mode */
    void setControl(ControlMode control);

    /**
     * ControlMode ignores redstone, or names the power at which the block works.
     */
    enum ControlMode {
        /**
         * GuiFabricator places buttons and picks their icons by ordinal, so reordering these moves
         * buttons and swaps icons.
         */
        DISABLED(false), LOW(false), HIGH(true);

        private final boolean state;

        ControlMode(boolean state) {
            this.state = state;
        }

        /** @return true when redstone is ignored */
        public boolean isDisabled() {
            return this == DISABLED;
        }

        /** @return the power at which the block works, true for HIGH */
        public boolean getState() {
            // DISABLED also gives false, so check isDisabled first.
            return state;
        }
    }
}
