/*
 * Defines a message with an int id, a long timestamp and an optional Payload4, plus a presence
 * mask that SampleBuilder sets. Getters return the raw fields with no presence check, and getExtra
 * falls back to Payload4.defaultInstance when extra is null. dynamicMethod maps codes 1 to 7 to a
 * constant byte, null, message info, a new instance, a builder, the default instance and a lazily
 * created parser.
 */
package unnamed;

public final class Sample extends MessageBase implements MessageOrBuilder {

    public static final Sample defaultInstance = new Sample();
    public static volatile Parser parser;
    public int id;
    public long timestamp;
    public Payload4 extra;
    /**
     * SampleBuilder sets bit 1 for id, 2 for timestamp and 4 for extra.
     */
    public int bitField;
    static { registerDefaultInstance(Sample.class, defaultInstance); }
    private Sample() { }

    public final int getId() { return this.id; }
    public final long getTimestamp() { return this.timestamp; }
    public final Payload4 getExtra() { return this.extra == null ? Payload4.defaultInstance : this.extra; }

    public static SampleBuilder newBuilder() { return (SampleBuilder) defaultInstance.createBuilder(); }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 2:
                return null;
            case 3:
                Object[] objects = new Object[]{"", "", "", ""};
                return newMessageInfo(defaultInstance, "", objects);
            case 4:
                return new Sample();
            case 5:
                return new SampleBuilder((byte) 0);
            case 6:
                return defaultInstance;
            case 7:
                Parser result;
                if ((result = parser) == null) {
                    synchronized (Sample.class) {
                        if ((result = parser) == null) {
                            parser = result = new DefaultInstanceParser(defaultInstance);
                        }
                    }
                }

                return result;
        }

        throw new UnsupportedOperationException();
    }
}
