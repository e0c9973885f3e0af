package unnamed;

public final class Pair3 extends MessageBase implements MessageOrBuilder {
    public static final Pair3 DEFAULT_INSTANCE;
    public static volatile Parser PARSER;
    public int kind_;
    public boolean flag_;
    public Measure first_;
    public Measure second_;

    public final RangeType getKind() {
        final RangeType measureKind = RangeType.forNumber(this.kind_);
        return (measureKind != null) ? measureKind : RangeType.UNRECOGNIZED;
    }

    public final boolean getFlag() {
        return this.flag_;
    }

    public final boolean hasFirst() {
        return this.first_ != null;
    }

    public final Measure getFirst() {
        final Measure measure = this.first_;
        return (measure == null) ? Measure.DEFAULT_INSTANCE : measure;
    }

    public final boolean hasSecond() {
        return this.second_ != null;
    }

    public final Measure getSecond() {
        final Measure measure = this.second_;
        return (measure == null) ? Measure.DEFAULT_INSTANCE : measure;
    }

    static {
        MessageBase.registerDefaultInstance(Pair3.class, DEFAULT_INSTANCE = new Pair3());
    }

    public static MeasureBuilder newBuilder() {
        return (MeasureBuilder)Pair3.DEFAULT_INSTANCE.createBuilder();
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
                return newMessageInfo(Pair3.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new Pair3();
            }
            case 4: {
                return new MeasureBuilder((byte)0);
            }
            case 5: {
                return Pair3.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = Pair3.PARSER;
                if (parser == null) {
                    synchronized (Pair3.class) {
                        parser = Pair3.PARSER;
                        if (parser == null) {
                            parser = (Pair3.PARSER = new DefaultInstanceParser(Pair3.DEFAULT_INSTANCE));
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

    private Pair3() {
        super();
    }
}
