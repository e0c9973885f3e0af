/*
 * Message holding two long values, startTime and endTime, both zero on a new instance. Values are
 * built through the TimeRangeBuilder that newBuilder returns. getDefaultInstance returns the
 * shared DEFAULT_INSTANCE registered at class load. dynamicMethod maps requests 1 through 7 to
 * cases 0 through 6 and throws for anything else.
 */
package unnamed;

public final class TimeRange extends MessageBase implements MessageOrBuilder {
    public static final TimeRange DEFAULT_INSTANCE = new TimeRange();
    public static volatile Parser PARSER;

    public long startTime;
    public long endTime;

    static {
        MessageBase.registerDefaultInstance(TimeRange.class, DEFAULT_INSTANCE);
    }

    private TimeRange() {
    }

    public final long getStartTime() {
        return startTime;
    }

    public final long getEndTime() {
        return endTime;
    }

    /**
     * Casts whatever createBuilder returns, so it depends on that call producing a
     * TimeRangeBuilder, as case 4 of dynamicMethod does.
     */
    public static TimeRangeBuilder newBuilder() {
        return (TimeRangeBuilder) DEFAULT_INSTANCE.createBuilder();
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
                return new TimeRange();

            case 4:
                return new TimeRangeBuilder((byte) 0);

            case 5:
                return DEFAULT_INSTANCE;

            case 6: {
                Parser parser = TimeRange.PARSER;
                if (parser == null) {
                    synchronized (TimeRange.class) {
                        parser = TimeRange.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            TimeRange.PARSER = parser;
                        }
                    }
                }
                return parser;
            }

            default:
                throw new UnsupportedOperationException();
        }
    }

    public static TimeRange getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The result is cast to Parser, so the branch that GET_PARSER selects must return a Parser or
     * null. The parser branch builds one DefaultInstanceParser over DEFAULT_INSTANCE and reuses it
     * on later calls.
     */
    public static Parser parser() {
        return (Parser) DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.GET_PARSER, null);
    }
}
