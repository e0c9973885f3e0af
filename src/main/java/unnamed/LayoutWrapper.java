/*
 * Defines a message that wraps a single Layout, with a presence mask whose bit 1
 * LayoutWrapperBuilder sets when layout is assigned. It registers its default instance at load and
 * answers dynamicMethod codes: 1 returns byte 1, 2 returns null, 3 message info, 4 a new instance,
 * 5 a builder, 6 the default instance and 7 a lazily created shared parser.
 */
package unnamed;

public final class LayoutWrapper extends MessageBase implements MessageOrBuilder {

    public static final LayoutWrapper defaultInstance = new LayoutWrapper();
    public static volatile Parser parser;
    public Layout layout;
    public int bitField;

    static { registerDefaultInstance(LayoutWrapper.class, defaultInstance); }
    private LayoutWrapper() { }

    public static LayoutWrapperBuilder newBuilder() { return (LayoutWrapperBuilder) defaultInstance.createBuilder(); }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 2:
                return null;
            case 3:
                Object[] objects = new Object[]{"", ""};
                return newMessageInfo(defaultInstance, "", objects);
            case 4:
                return new LayoutWrapper();
            case 5:
                return new LayoutWrapperBuilder((byte) 0);
            case 6:
                return defaultInstance;
            case 7:
                Parser result;
                if ((result = parser) == null) {
                    synchronized (LayoutWrapper.class) {
                        if ((result = parser) == null) {
                            parser = result = new DefaultInstanceParser(defaultInstance);
                        }
                    }
                }

                return result;
        }
        // Any code other than 1 to 7 ends here.
        throw new UnsupportedOperationException();
    }
}
