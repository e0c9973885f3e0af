/*
 * Lite message with two booleans, read through hasFixedHeight and shouldResetBackground. The
 * default instance is registered right after it is created. dynamicMethod answers the runtime's
 * numbered requests with the default instance, new instances, an anonymous builder and one shared
 * parser.
 */
package unnamed;

/**
 * The card's layout options: a fixed-height card, and whether collapsing the sheet resets its
 * background.
 */
public final class Meta extends MessageBase implements MessageOrBuilder {
    public static final Meta DEFAULT_INSTANCE = new Meta();

    static {
        // This static block follows the DEFAULT_INSTANCE initializer, so the instance exists when
        // it is registered.
        registerDefaultInstance(Meta.class, DEFAULT_INSTANCE);
    }

    public static volatile Parser PARSER;
    public boolean fixedHeight;
    public boolean resetBackground;

    private Meta() {
    }

    public final boolean hasFixedHeight() {
        // Returns the flag's value, not whether it was set. An unset field and false look the
        // same.
        return this.fixedHeight;
    }

    public final boolean shouldResetBackground() {
        return this.resetBackground;
    }

    @Override
    protected final Object dynamicMethod(int action, Object argument) {
        switch (action - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 3:
                return new Meta();
            case 4:
                // The builder is an anonymous MessageBuilder subclass seeded with
                // DEFAULT_INSTANCE, so it offers only MessageBuilder's own methods.
                return new MessageBuilder(DEFAULT_INSTANCE) {
                };
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                // Double-checked on the volatile PARSER under the class lock, so only one parser
                // is ever published.
                if (parser == null) {
                    synchronized (Meta.class) {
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
