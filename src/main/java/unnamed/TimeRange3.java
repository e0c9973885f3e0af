/*
 * Defines a message with int start and end, an optional Payload4 and a presence mask. hasStart and
 * hasEnd test bits 1 and 2, the getters return the raw fields, and getExtra returns
 * Payload4.defaultInstance for a null extra. dynamicMethod hands out the default instance, new
 * instances, TimeRangeBuilder3 objects and a parser that is created once under the class lock.
 */
package unnamed;

public final class TimeRange3 extends MessageBase implements MessageOrBuilder {

    public static final TimeRange3 defaultInstance = new TimeRange3();
    public static volatile Parser parser;
    public int start;
    public Payload4 extra;
    public int end;
    /**
     * TimeRangeBuilder3 sets bits 1, 2 and 4 for start, end and extra. On a fresh instance with
     * only end set, the mask is 2, so hasStart is false and getStart returns 0.
     */
    public int bitField;
    static { registerDefaultInstance(TimeRange3.class, defaultInstance); }
    private TimeRange3() { }
    public final boolean hasStart() { return (bitField & 1) != 0; }
    public final int getStart() { return start; }
    public final boolean hasEnd() { return (bitField & 2) != 0; }
    public final int getEnd() { return end; }
    public final Payload4 getExtra() { return extra == null ? Payload4.defaultInstance : extra; }

    public static TimeRangeBuilder3 newBuilder() { return (TimeRangeBuilder3) defaultInstance.createBuilder(); }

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
                return new TimeRange3();
            case 5:
                return new TimeRangeBuilder3((byte) 0);
            case 6:
                return defaultInstance;
            case 7:
                Parser result;
                if ((result = parser) == null) {
                    synchronized (TimeRange3.class) {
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
