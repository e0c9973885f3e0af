/*
 * Defines a message holding two Flags3 values and a float, plus a presence mask.
 * ColorTransformBuilder writes these public fields, and dynamicMethod hands out the shared default
 * instance, new instances, builders and a lazily created parser by numeric code.
 */
package unnamed;

public final class ColorTransform extends MessageBase implements MessageOrBuilder {

    public static final ColorTransform defaultInstance = new ColorTransform();
    public static volatile Parser parser;
    public Flags3 from;
    public Flags3 to;
    /**
     * Bit 1 marks from, 2 marks to and 4 marks strength, so setting from and strength gives 5.
     */
    public int bitField;
    public float strength;

    static { registerDefaultInstance(ColorTransform.class, defaultInstance); }
    private ColorTransform() { }

    public static ColorTransformBuilder newBuilder() { return (ColorTransformBuilder) defaultInstance.createBuilder(); }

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
                return new ColorTransform();
            case 5:
                return new ColorTransformBuilder((byte) 0);
            case 6:
                return defaultInstance;
            case 7:
                Parser result;
                // Double-checked creation: once set, the volatile read skips the lock, and the
                // second check under the class lock keeps racing threads from storing two parsers.
                if ((result = parser) == null) {
                    synchronized (ColorTransform.class) {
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
