/*
 * Fills in a Sample through chained setters that run copyOnWrite, write one field and OR in its
 * presence bit. The getters read the builder's current instance.
 */
package unnamed;

public final class SampleBuilder extends MessageBuilder implements MessageOrBuilder {

    private SampleBuilder() {
       super(Sample.defaultInstance);
    }

    public final int getId() { return ((Sample) this.instance).id; }
    public final SampleBuilder setId(int id) {
        this.copyOnWrite();
        Sample sample = (Sample) this.instance;
        // After setId(7) and setTimestamp(100), bitField is 1 | 2 = 3 and getId returns 7.
        sample.bitField |= 1;
        sample.id = id;
        return this;
    }

    public final long getTimestamp() { return ((Sample) this.instance).timestamp; }
    public final SampleBuilder setTimestamp(long timestamp) {
        this.copyOnWrite();
        Sample sample = (Sample) this.instance;
        sample.bitField |= 2;
        sample.timestamp = timestamp;
        return this;
    }

    public final SampleBuilder setExtra(Payload4 extra) {
        this.copyOnWrite();
        Sample sample = (Sample) this.instance;
        if (extra == null) {
            throw new NullPointerException();
        } else {
            sample.extra = extra;
            sample.bitField |= 4;
            return this;
        }
    }

    /**
     * Takes a Payload4Builder, builds it and stores the result, setting bit 4 just as the Payload4
     * overload does.
     */
    public final SampleBuilder setExtra(Payload4Builder extraBuilder) {
        this.copyOnWrite();
        Sample sample = (Sample) this.instance;
        sample.extra = (Payload4) extraBuilder.build();
        sample.bitField |= 4;
        return this;
    }

    /**
     * Package-level constructor for Sample; the byte is ignored.
     */
    SampleBuilder(byte unused) { this(); }
}
