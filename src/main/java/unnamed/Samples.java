/*
 * Message carrying an int precision, an int sourceIndex, and a list of doubles that starts as the
 * shared EmptyDoubles.EMPTY. Readers get the precision, the count of values, and one value by
 * index; sourceIndex has no getter. getDefaultInstance returns the DEFAULT_INSTANCE registered at
 * class load. dynamicMethod supplies new instances, SamplesBuilder builders and a lazily built
 * parser.
 */
package unnamed;

public final class Samples extends MessageBase implements MessageOrBuilder {
    public static final Samples DEFAULT_INSTANCE = new Samples();
    public static volatile Parser PARSER;

    public int precision;
    /**
     * Starts at -1 rather than the zero that the other int field gets by default.
     */
    public int sourceIndex = -1;
    public DoubleList values = EmptyDoubles.EMPTY;

    static {
        MessageBase.registerDefaultInstance(Samples.class, DEFAULT_INSTANCE);
    }

    private Samples() {
    }

    public final int getPrecision() {
        return precision;
    }

    public final int getValueCount() {
        return values.size();
    }

    /**
     * Reads straight from values.getDouble with no range check of its own, so callers should keep
     * the index below getValueCount().
     */
    public final double valueAt(int i) {
        return values.getDouble(i);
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
                return new Samples();

            case 4:
                return new SamplesBuilder((byte) 0);

            case 5:
                return DEFAULT_INSTANCE;

            case 6: {
                Parser parser = Samples.PARSER;
                if (parser == null) {
                    synchronized (Samples.class) {
                        parser = Samples.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            Samples.PARSER = parser;
                        }
                    }
                }
                return parser;
            }

            default:
                throw new UnsupportedOperationException();
        }
    }

    public static Samples getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
