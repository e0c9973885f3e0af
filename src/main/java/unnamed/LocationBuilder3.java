package unnamed;

public final class LocationBuilder3 extends MessageBuilder implements MessageOrBuilder {
    private LocationBuilder3() {
        super(Detail.DEFAULT_INSTANCE);
    }

    public final LocationBuilder3 setMillis(long value) {
        copyOnWrite();
        Detail detail = (Detail) this.instance;
        detail.millis = value;
        return this;
    }

    public final LocationBuilder3 setTimeZoneId(String value) {
        copyOnWrite();
        Detail detail = (Detail) this.instance;
        if (value == null) {
            throw new NullPointerException();
        }
        detail.timeZoneId = value;
        return this;
    }

    public final LocationBuilder3 setUtcOffsetMinutes(int value) {
        copyOnWrite();
        Detail detail = (Detail) this.instance;
        detail.utcOffsetMinutes = value;
        return this;
    }

    LocationBuilder3(byte unused) {
        this();
    }
}
