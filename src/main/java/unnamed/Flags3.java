/*
 * Defines a message with four booleans and a presence mask, registered with a shared default
 * instance at class load. No setters live here; newBuilder supplies a Flags3Builder. dynamicMethod
 * maps codes 1 to 7 to a constant byte, null, message info, a new instance, a builder, the default
 * instance and a lazily created parser.
 */
package unnamed;

public final class Flags3 extends MessageBase implements MessageOrBuilder {

    /**
     * Created before the static block below runs, so registration receives a non-null instance.
     */
    public static final Flags3 defaultInstance = new Flags3();
    public static volatile Parser parser;
    public int bitField;
    public boolean visible;
    public boolean locked;
    public boolean enabled;
    public boolean active;
    static { registerDefaultInstance(Flags3.class, defaultInstance); }
    private Flags3() { }

    public static Flags3Builder newBuilder() { return (Flags3Builder) defaultInstance.createBuilder(); }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 2:
                return null;
            case 3:
                Object[] objects = new Object[]{"", "", "", "", ""};
                return newMessageInfo(defaultInstance, "", objects);
            case 4:
                return new Flags3();
            case 5:
                return new Flags3Builder((byte) 0);
            case 6:
                return defaultInstance;
            case 7:
                Parser result;
                if ((result = parser) == null) {
                    synchronized (Flags3.class) {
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
