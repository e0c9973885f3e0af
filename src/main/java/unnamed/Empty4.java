/*
 * Defines a message with no fields; its message info is built from an empty object array. It
 * registers a shared default instance and answers dynamicMethod codes 1 to 7 with a constant byte,
 * null, message info, a new instance, a new Empty4Builder, the default instance or a lazily
 * created parser.
 */
package unnamed;

public final class Empty4 extends MessageBase implements MessageOrBuilder {

    public static final Empty4 defaultInstance = new Empty4();
    public static volatile Parser parser;
    static { registerDefaultInstance(Empty4.class, defaultInstance); }
    private Empty4() { }
    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 2:
                return null;
            case 3:
                Object[] objects = new Object[0];
                return newMessageInfo(defaultInstance, "", objects);
            case 4:
                return new Empty4();
            case 5:
                return new Empty4Builder((byte) 0);
            case 6:
                return defaultInstance;
            case 7:
                Parser result;
                // The lock and the recheck make concurrent first calls store a single parser.
                if ((result = parser) == null) {
                    synchronized (Empty4.class) {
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
