/*
 * Builder for Detail; each setter prepares the instance with copyOnWrite and then writes one
 * field.
 */
package unnamed;

public final class DetailBuilder extends MessageBuilder implements MessageOrBuilder {
    private DetailBuilder() {
        super(Detail.DEFAULT_INSTANCE);
    }

    public final DetailBuilder setMillis(long value) {
        copyOnWrite();
        Detail detail = (Detail) this.instance;
        detail.millis = value;
        return this;
    }

    public final DetailBuilder setTimeZoneId(String value) {
        copyOnWrite();
        Detail detail = (Detail) this.instance;
        // The null check comes after copyOnWrite, so a rejected null still leaves the copied
        // instance unchanged.
        if (value == null) {
            throw new NullPointerException();
        }
        detail.timeZoneId = value;
        return this;
    }

    /**
     * Any int is stored as it is, including negative offsets west of UTC, such as -300.
     */
    public final DetailBuilder setUtcOffsetMinutes(int value) {
        copyOnWrite();
        Detail detail = (Detail) this.instance;
        detail.utcOffsetMinutes = value;
        return this;
    }

    /**
     * Detail's dynamicMethod creates builders through this constructor; the byte is ignored.
     */
    DetailBuilder(byte unused) {
        this();
    }
}
