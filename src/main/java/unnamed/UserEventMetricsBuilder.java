/*
 * Builder for UserEventMetrics. Every setter calls copyOnWrite, sets one field with its presence
 * bit and returns itself. The time, rank and position setters accept any value unchecked, while
 * setExtras and setUserEventType reject null.
 */
package unnamed;

public final class UserEventMetricsBuilder extends MessageBuilder implements MessageOrBuilder {
    private UserEventMetricsBuilder() {
        super(UserEventMetrics.DEFAULT_INSTANCE);
    }

    /**
     * The elapsed time is stored as given, not computed from the start and end times, which are
     * separate fields with bits 2 and 8.
     */
    public final UserEventMetricsBuilder setElapsedMillis(long value) {
        this.copyOnWrite();
        UserEventMetrics instance = (UserEventMetrics)this.instance;
        instance.bitField0 |= 0x20;
        instance.elapsedMillis = value;
        return this;
    }

    public final UserEventMetricsBuilder setEndTimeMillis(long value) {
        this.copyOnWrite();
        UserEventMetrics instance = (UserEventMetrics)this.instance;
        instance.bitField0 |= 8;
        instance.endTimeMillis = value;
        return this;
    }

    /**
     * After the null check, the CloseStatus reference is assigned to the instance with bit 0x40.
     */
    public final UserEventMetricsBuilder setExtras(CloseStatus closeStatus) {
        this.copyOnWrite();
        UserEventMetrics cloneImpl = (UserEventMetrics)this.instance;
        if(closeStatus == null) {
            throw new NullPointerException();
        }

        cloneImpl.extras = closeStatus;
        cloneImpl.bitField0 |= 0x40;
        return this;
    }

    public final UserEventMetricsBuilder setPosition(int value) {
        this.copyOnWrite();
        UserEventMetrics instance = (UserEventMetrics)this.instance;
        instance.bitField0 |= 16;
        instance.position = value;
        return this;
    }

    public final UserEventMetricsBuilder setRank(int value) {
        this.copyOnWrite();
        UserEventMetrics instance = (UserEventMetrics)this.instance;
        instance.bitField0 |= 4;
        instance.rank = value;
        return this;
    }

    public final UserEventMetricsBuilder setStartTimeMillis(long value) {
        this.copyOnWrite();
        UserEventMetrics instance = (UserEventMetrics)this.instance;
        instance.bitField0 |= 2;
        instance.startTimeMillis = value;
        return this;
    }

    /**
     * Stores the enum's int value with bit 1. A null argument throws before the instance changes.
     */
    public final UserEventMetricsBuilder setUserEventType(UserEventTypeProto value) {
        this.copyOnWrite();
        UserEventMetrics instance = (UserEventMetrics)this.instance;
        if(value == null) {
            throw new NullPointerException();
        }

        instance.bitField0 |= 1;
        instance.userEventType = value.value;
        return this;
    }

    /**
     * The ignored byte parameter lets UserEventMetrics.dynamicMethod create builders while the
     * no-argument constructor stays private.
     */
    UserEventMetricsBuilder(byte b) {
        this();
    }
}
