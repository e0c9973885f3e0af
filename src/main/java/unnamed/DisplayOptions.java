/*
 * Holds four flags read through plain getters and written only through DisplayOptionsBuilder; the
 * shared default instance leaves all four false, so an unset flag reads as false.
 */
package unnamed;

/**
 * How the sharing sheet behaves when picking: avatar animation, typed-address correction, chips
 * in the list, and the share-targets view. SuggestionDisplayOptions builds one from its four flags
 * in this order.
 */
public final class DisplayOptions extends MessageBase implements MessageOrBuilder {
    public static final DisplayOptions DEFAULT_INSTANCE = new DisplayOptions();

    static {
        // Registration runs after DEFAULT_INSTANCE is assigned because static initializers run in
        // textual order; PARSER, declared below, stays null until code 7 creates it.
        registerDefaultInstance(DisplayOptions.class, DEFAULT_INSTANCE);
    }

    public static volatile Parser PARSER;
    public boolean avatarAnimation;
    public boolean correction;
    public boolean chips;
    public boolean shareTargetsView;

    private DisplayOptions() {
    }

    public static DisplayOptionsBuilder newBuilder() {
        return (DisplayOptionsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final boolean isAvatarAnimationEnabled() {
        return this.avatarAnimation;
    }

    public final boolean isCorrectionEnabled() {
        return this.correction;
    }

    public final boolean displayChips() {
        return this.chips;
    }

    public final boolean useShareTargetsView() {
        return this.shareTargetsView;
    }

    @Override
    protected final Object dynamicMethod(int action, Object argument) {
        // Codes are shifted down by one: 1 returns the byte 1, 2 null, 4 a fresh empty instance, 5
        // a new builder, 6 the shared default, 7 the parser, and anything else throws
        // UnsupportedOperationException.
        switch (action - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 3:
                return new DisplayOptions();
            case 4:
                return new DisplayOptionsBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is created lazily and then shared by every later call.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DisplayOptions.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
