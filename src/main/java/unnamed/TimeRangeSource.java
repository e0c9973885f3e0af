/*
 * A protobuf-lite message with one optional DateTimeRange field, window. getWindow returns
 * DateTimeRange.DEFAULT_INSTANCE when the field is unset, so callers never see null. The nested
 * Builder has no setters, and dynamicMethod answers the runtime's numbered requests.
 */
package unnamed;

/**
 * A time constraint (travel.onthego.proto.TimeConstraint): an itinerary entry is kept while the
 * current time falls in its window.
 */
public final class TimeRangeSource extends MessageBase implements MessageOrBuilder {
    public static final TimeRangeSource DEFAULT_INSTANCE = new TimeRangeSource();
    public static volatile Parser PARSER;
    public DateTimeRange window_;

    private TimeRangeSource() {
    }

    /**
     * Has no matching has method, so an unset window and a default one look the same through this
     * getter.
     */
    public final DateTimeRange getWindow() {
        return this.window_ == null ? DateTimeRange.DEFAULT_INSTANCE : this.window_;
    }

    public static TimeRangeSource getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The object list is empty, unlike the other messages in this package.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{});
            case 3:
                return new TimeRangeSource();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazily builds the one shared parser under the class lock; the volatile read
                // skips locking once it exists.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (TimeRangeSource.class) {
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
        // Runs after DEFAULT_INSTANCE is assigned, because static initializers run in source
        // order.
        MessageBase.registerDefaultInstance(TimeRangeSource.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends MessageBuilder implements MessageOrBuilder {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
