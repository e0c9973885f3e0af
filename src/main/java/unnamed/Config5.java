/*
 * Defines a message with four ints, a double, a ByteString label and a nested ColorTransform,
 * tracked by a presence mask that ConfigBuilder5 sets. dynamicMethod supplies the default
 * instance, new instances, builders and a lazily created parser by numeric code. Codes outside 1
 * to 7 throw UnsupportedOperationException.
 */
package unnamed;

public final class Config5 extends MessageBase implements MessageOrBuilder {

    public static final Config5 defaultInstance = new Config5();
    public static volatile Parser parser;
    public int width;
    public int padding;
    public ByteString label;
    public int depth;
    public ColorTransform transform;
    /**
     * ConfigBuilder5 sets these bits: 1 label, 2 transform, 4 ratio, 8 width, 16 height, 32
     * padding and 64 depth.
     */
    public int bitField;
    public int height;
    public double ratio;

    static { registerDefaultInstance(Config5.class, defaultInstance); }
    /**
     * label starts as ByteString.EMPTY, so a fresh instance, the default one included, has a
     * non-null label.
     */
    private Config5() { this.label = ByteString.EMPTY; }

    public static ConfigBuilder5 newBuilder() { return (ConfigBuilder5) defaultInstance.createBuilder(); }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 2:
                return null;
            case 3:
                Object[] objects = new Object[]{"", "", "", "", "", "", "", ""};
                return newMessageInfo(defaultInstance, "", objects);
            case 4:
                return new Config5();
            case 5:
                return new ConfigBuilder5((byte) 0);
            case 6:
                return defaultInstance;
            case 7:
                Parser result;
                if ((result = parser) == null) {
                    synchronized (Config5.class) {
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
