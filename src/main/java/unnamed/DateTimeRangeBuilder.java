/*
 * Builder for DateTimeRange messages; both constructors start it from the shared default instance.
 */
package unnamed;

public final class DateTimeRangeBuilder extends MessageBuilder implements MessageOrBuilder {
    private DateTimeRangeBuilder() {
        super(DateTimeRange.DEFAULT_INSTANCE);
    }

    DateTimeRangeBuilder(byte ignored) {
        this();
    }
}
