/*
 * Lite message holding an enum kind stored as its raw number, a boolean flag and two optional
 * Measure submessages. Its getters never return null: an unknown kind reads as
 * RangeType.UNRECOGNIZED and an absent submessage reads as Measure.DEFAULT_INSTANCE, so only
 * hasFirst and hasSecond can show absence. dynamicMethod answers the runtime's numbered requests,
 * including one lazily built shared parser.
 */
package unnamed;

public final class MeasureRange extends MessageBase implements MessageOrBuilder {
    public static final MeasureRange DEFAULT_INSTANCE;
    public static volatile Parser PARSER;
    public int kind_;
    public boolean flag_;
    public Measure first_;
    public Measure second_;

    public final RangeType getKind() {
        // kind_ keeps whatever number was parsed. A number with no constant in this build gives
        // UNRECOGNIZED here instead of null.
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
        // If first was never set, this returns the shared default Measure, not null.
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
        // DEFAULT_INSTANCE is assigned inside the registration call, so it is set before any
        // static method such as newBuilder can read it.
        MessageBase.registerDefaultInstance(MeasureRange.class, DEFAULT_INSTANCE = new MeasureRange());
    }

    public static MeasureBuilder newBuilder() {
        return (MeasureBuilder)MeasureRange.DEFAULT_INSTANCE.createBuilder();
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
                return newMessageInfo(MeasureRange.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new MeasureRange();
            }
            case 4: {
                return new MeasureBuilder((byte)0);
            }
            case 5: {
                return MeasureRange.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = MeasureRange.PARSER;
                if (parser == null) {
                    // PARSER is checked again under the class lock, so two threads racing on first
                    // use still publish only one parser through the volatile field.
                    synchronized (MeasureRange.class) {
                        parser = MeasureRange.PARSER;
                        if (parser == null) {
                            parser = (MeasureRange.PARSER = new DefaultInstanceParser(MeasureRange.DEFAULT_INSTANCE));
                        }
                    }
                }
                return parser;
            }
            default: {
                // Any id outside 1 to 7 ends up here.
                throw new UnsupportedOperationException();
            }
        }
    }

    private MeasureRange() {
        super();
    }
}
