package unnamed;

public final class UserEventMetricsBuilder extends meb implements mfu {
    private UserEventMetricsBuilder() {
        super(UserEventMetrics.DEFAULT_INSTANCE);
    }

    public final UserEventMetricsBuilder setElapsedMillis(long value) {
        this.e();
        UserEventMetrics instance = (UserEventMetrics)this.b;
        instance.bitField0 |= 0x20;
        instance.elapsedMillis = value;
        return this;
    }

    public final UserEventMetricsBuilder setEndTimeMillis(long value) {
        this.e();
        UserEventMetrics instance = (UserEventMetrics)this.b;
        instance.bitField0 |= 8;
        instance.endTimeMillis = value;
        return this;
    }

    public final UserEventMetricsBuilder setExtras(CloseStatus closeStatus) {
        this.e();
        UserEventMetrics cloneImpl = (UserEventMetrics)this.b;
        if(closeStatus == null) {
            throw new NullPointerException();
        }

        cloneImpl.extras = closeStatus;
        cloneImpl.bitField0 |= 0x40;
        return this;
    }

    public final UserEventMetricsBuilder setPosition(int value) {
        this.e();
        UserEventMetrics instance = (UserEventMetrics)this.b;
        instance.bitField0 |= 16;
        instance.position = value;
        return this;
    }

    public final UserEventMetricsBuilder setRank(int value) {
        this.e();
        UserEventMetrics instance = (UserEventMetrics)this.b;
        instance.bitField0 |= 4;
        instance.rank = value;
        return this;
    }

    public final UserEventMetricsBuilder setStartTimeMillis(long value) {
        this.e();
        UserEventMetrics instance = (UserEventMetrics)this.b;
        instance.bitField0 |= 2;
        instance.startTimeMillis = value;
        return this;
    }

    public final UserEventMetricsBuilder setUserEventType(UserEventType2 value) {
        this.e();
        UserEventMetrics instance = (UserEventMetrics)this.b;
        if(value == null) {
            throw new NullPointerException();
        }

        instance.bitField0 |= 1;
        instance.userEventType = value.value;
        return this;
    }

    UserEventMetricsBuilder(byte b) {
        this();
    }
}
