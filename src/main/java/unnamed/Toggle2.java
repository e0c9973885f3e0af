/*
 * Defines a message with one boolean and a presence mask whose bit 1 ToggleBuilder2 sets. It
 * registers its default instance at class load. dynamicMethod answers codes 1 to 7 with a constant
 * byte, null, message info, a new instance, a builder, the default instance or a shared parser,
 * and throws UnsupportedOperationException for any other code.
 */
package unnamed;

public final class Toggle2 extends MessageBase implements MessageOrBuilder {

    public static final Toggle2 defaultInstance = new Toggle2();
    public static volatile Parser parser;
    public int bitField;
    /**
     * A stored false and an unset value both read false; only bit 1 tells them apart.
     */
    public boolean on;

    static { registerDefaultInstance(Toggle2.class, defaultInstance); }
    private Toggle2() { }

    public static ToggleBuilder2 newBuilder() { return (ToggleBuilder2) defaultInstance.createBuilder(); }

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
                return new Toggle2();
            case 5:
                return new ToggleBuilder2((byte) 0);
            case 6:
                return defaultInstance;

            case 7:
                Parser result;
                if ((result = parser) == null) {
                    synchronized (Toggle2.class) {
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
