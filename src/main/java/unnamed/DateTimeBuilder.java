/*
 * Builds DateTime values starting from DateTime.DEFAULT_INSTANCE. Each setter calls copyOnWrite
 * before writing one field of the inherited instance and returns this, so calls chain.
 */
package unnamed;

public final class DateTimeBuilder extends MessageBuilder implements MessageOrBuilder {
    private DateTimeBuilder() {
        super(DateTime.DEFAULT_INSTANCE);
    }

    public final DateTimeBuilder setYear(int value) {
        copyOnWrite();
        ((DateTime) instance).year = value;
        return this;
    }

    public final DateTimeBuilder setMonth(int value) {
        copyOnWrite();
        ((DateTime) instance).month = value;
        return this;
    }

    public final DateTimeBuilder setDay(int value) {
        copyOnWrite();
        ((DateTime) instance).day = value;
        return this;
    }

    public final DateTimeBuilder setHour(int value) {
        copyOnWrite();
        ((DateTime) instance).hour = value;
        return this;
    }

    public final DateTimeBuilder setMinute(int value) {
        copyOnWrite();
        ((DateTime) instance).minute = value;
        return this;
    }

    public final DateTimeBuilder setSecond(int value) {
        copyOnWrite();
        ((DateTime) instance).second = value;
        return this;
    }

    /**
     * Package-private overload that DateTime.dynamicMethod calls, because the private no-arg
     * constructor cannot be reached from another class. The byte argument is never read.
     */
    DateTimeBuilder(byte ignored) {
        this();
    }
}
