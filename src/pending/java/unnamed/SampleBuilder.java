package unnamed;

public final class SampleBuilder extends MessageBuilder implements MessageOrBuilder {

    private SampleBuilder() {
       super(Sample.defaultInstance);
    }

    public final int getId() { return ((Sample) this.message).id; }
    public final SampleBuilder setId(int id) {
        this.ensureMutable();
        Sample sample = (Sample) this.message;
        sample.bitField |= 1;
        sample.id = id;
        return this;
    }

    public final long getTimestamp() { return ((Sample) this.message).timestamp; }
    public final SampleBuilder setTimestamp(long timestamp) {
        this.ensureMutable();
        Sample sample = (Sample) this.message;
        sample.bitField |= 2;
        sample.timestamp = timestamp;
        return this;
    }

    public final SampleBuilder setExtra(Payload4 extra) {
        this.ensureMutable();
        Sample sample = (Sample) this.message;
        if (extra == null) {
            throw new NullPointerException();
        } else {
            sample.extra = extra;
            sample.bitField |= 4;
            return this;
        }
    }

    public final SampleBuilder setExtra(PayloadBuilder3 extraBuilder) {
        this.ensureMutable();
        Sample sample = (Sample) this.message;
        sample.extra = (Payload4) (MessageBase) extraBuilder.build();
        sample.bitField |= 4;
        return this;
    }

    SampleBuilder(byte unused) { this(); }
}
