/*
 * Stores three integer dimensions (width, height, depth) plus a unit kept as its raw enum number.
 * getUnit turns that number back into a DateField. ResetBuilder instances from newBuilder fill the
 * fields, and MeasureBuilder uses them for both ends of a MeasureRange. The default instance and a
 * once-created parser come through dynamicMethod.
 */
package unnamed;

public final class Measure extends MessageBase implements MessageOrBuilder {
    public static final Measure DEFAULT_INSTANCE;
    public static volatile Parser PARSER;
    /**
     * The constructor assigns nothing, so all four ints are 0 in the default instance.
     */
    public int width_;
    public int height_;
    public int depth_;
    public int unit_;

    public final int getWidth() {
        return this.width_;
    }

    public final int getHeight() {
        return this.height_;
    }

    public final int getDepth() {
        return this.depth_;
    }

    public final DateField getUnit() {
        // A null here means unit_ holds a number DateField does not define. UNRECOGNIZED is
        // returned instead, so callers never see null.
        final DateField unit = DateField.forNumber(this.unit_);
        return (unit != null) ? unit : DateField.UNRECOGNIZED;
    }

    static {
        MessageBase.registerDefaultInstance(Measure.class, DEFAULT_INSTANCE = new Measure());
    }

    public static ResetBuilder newBuilder() {
        // The cast matches the ResetBuilder that dynamicMethod returns for its builder case.
        return (ResetBuilder)Measure.DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(final int method, final Object tail) {
        // Operation ids are 1-based.
        switch (method - 1) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                final Object[] objects = { "", "", "", "" };
                return newMessageInfo(Measure.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new Measure();
            }
            case 4: {
                return new ResetBuilder((byte)0);
            }
            case 5: {
                return Measure.DEFAULT_INSTANCE;
            }
            case 6: {
                // Lazily creates the parser once, re-checking under the class lock.
                Parser parser = Measure.PARSER;
                if (parser == null) {
                    synchronized (Measure.class) {
                        parser = Measure.PARSER;
                        if (parser == null) {
                            parser = (Measure.PARSER = new DefaultInstanceParser(Measure.DEFAULT_INSTANCE));
                        }
                    }
                }
                return parser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    private Measure() {
        super();
    }
}
