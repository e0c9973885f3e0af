/*
 * A message type with no declared fields. It answers the message runtime through dynamicMethod and
 * registers its default instance when the class loads.
 */
package unnamed;

/** The app's own data attached to a metric; this app attaches none of its own fields. */
public final class MetricExtension extends MessageBase implements MessageOrBuilder {
    public static final MetricExtension DEFAULT_INSTANCE = new MetricExtension();
    public static volatile Parser PARSER;

    private MetricExtension() {}

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        // The code is shifted down by one, so codes 1 to 7 pick cases 0 to 6 and any other code
        // throws UnsupportedOperationException.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new MetricExtension();
            case 4:
                // The builder is an anonymous MessageBuilder subclass with no setters of its own.
                return new MessageBuilder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked creation. PARSER is volatile, so a parser written inside the lock
                // is seen whole by later readers. The second read inside the lock keeps two racing
                // threads from each making one.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (MetricExtension.class) {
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

    static {
        registerDefaultInstance(MetricExtension.class, DEFAULT_INSTANCE);
    }
}
