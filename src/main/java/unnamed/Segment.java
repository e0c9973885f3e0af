/*
 * Message joining two Detail values, origin and destination, which stay null on a new instance
 * because neither has an initializer. Instances are made through the SegmentMessageBuilder that
 * newBuilder returns. dynamicMethod dispatches each numbered request to a new instance, a builder,
 * the default instance, or a parser built once and cached in PARSER.
 */
package unnamed;

public final class Segment extends MessageBase implements MessageOrBuilder {
    public static final Segment DEFAULT_INSTANCE = new Segment();
    public static volatile Parser PARSER;

    public Detail origin;
    public Detail destination;

    static {
        MessageBase.registerDefaultInstance(Segment.class, DEFAULT_INSTANCE);
    }

    private Segment() {
    }

    /**
     * The cast throws ClassCastException unless createBuilder hands back a SegmentMessageBuilder.
     * Case 4 of dynamicMethod is the branch here that makes one.
     */
    public static SegmentMessageBuilder newBuilder() {
        return (SegmentMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;

            case 1:
                return null;

            case 2: {
                Object[] objects = {"", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }

            case 3:
                return new Segment();

            case 4:
                return new SegmentMessageBuilder((byte) 0);

            case 5:
                return DEFAULT_INSTANCE;

            case 6: {
                Parser parser = Segment.PARSER;
                if (parser == null) {
                    synchronized (Segment.class) {
                        parser = Segment.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            Segment.PARSER = parser;
                        }
                    }
                }
                return parser;
            }

            default:
                throw new UnsupportedOperationException();
        }
    }
}
