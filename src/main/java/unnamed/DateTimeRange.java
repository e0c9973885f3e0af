/*
 * Message for a span between a start and an end DateTime, each of which may be unset. The has
 * methods tell whether a bound was set, and the getters fall back to the default DateTime instead
 * of null. dynamicMethod serves the message base with the default instance, fresh instances,
 * builders and a parser made once on demand, and parser() reaches that parser through the default
 * instance.
 */
package unnamed;

public final class DateTimeRange extends MessageBase implements MessageOrBuilder {
    public static final DateTimeRange DEFAULT_INSTANCE = new DateTimeRange();
    public static volatile Parser PARSER;

    public DateTime start;
    public DateTime end;

    static {
        MessageBase.registerDefaultInstance(DateTimeRange.class, DEFAULT_INSTANCE);
    }

    private DateTimeRange() {
    }

    public final boolean hasStart() {
        return start != null;
    }

    public final DateTime getStart() {
        // An unset start reads as the default DateTime, so only hasStart tells a real bound from
        // an empty one.
        return start == null ? DateTime.DEFAULT_INSTANCE : start;
    }

    public final boolean hasEnd() {
        return end != null;
    }

    public final DateTime getEnd() {
        return end == null ? DateTime.DEFAULT_INSTANCE : end;
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        // Code 1 gives the byte 1, 2 null, 4 a fresh message, 5 a builder, 6 the default instance
        // and 7 the parser.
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
                return new DateTimeRange();

            case 4:
                return new DateTimeRangeBuilder((byte) 0);

            case 5:
                return DEFAULT_INSTANCE;

            case 6: {
                Parser parser = DateTimeRange.PARSER;
                if (parser == null) {
                    // Rechecking under the class lock keeps a race from building two parsers.
                    synchronized (DateTimeRange.class) {
                        parser = DateTimeRange.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            DateTimeRange.PARSER = parser;
                        }
                    }
                }
                return parser;
            }

            default:
                throw new UnsupportedOperationException();
        }
    }

    public static Parser parser() {
        // The cast holds only while GET_PARSER selects the parser case of the switch.
        return (Parser) DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.GET_PARSER, null);
    }
}
