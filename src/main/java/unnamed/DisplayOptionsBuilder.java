/*
 * Sets the four DisplayOptions flags through edit(), which calls copyOnWrite before returning the
 * instance being built.
 */
package unnamed;

public final class DisplayOptionsBuilder extends MessageBuilder implements MessageOrBuilder {
    private DisplayOptionsBuilder() {
        super(DisplayOptions.DEFAULT_INSTANCE);
    }

    DisplayOptionsBuilder(byte marker) {
        this();
    }

    private DisplayOptions edit() {
        copyOnWrite();
        return (DisplayOptions) this.instance;
    }

    /**
     * Primary sets avatar animation, secondary correction, tertiary chips and quaternary the
     * share-targets view.
     */
    public final DisplayOptionsBuilder setEnablePrimary(boolean value) { edit().avatarAnimation = value; return this; }
    public final DisplayOptionsBuilder setEnableSecondary(boolean value) { edit().correction = value; return this; }
    public final DisplayOptionsBuilder setEnableTertiary(boolean value) { edit().chips = value; return this; }
    public final DisplayOptionsBuilder setEnableQuaternary(boolean value) { edit().shareTargetsView = value; return this; }
}
