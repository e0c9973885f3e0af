/*
 * Defines an extendable message carrying a LayoutWrapper, a DeviceContext2, an int code, a Toggle2
 * and a string name, with a presence mask. It keeps a memoized initialization byte that
 * dynamicMethod code 1 reads and code 2 writes. The other codes give message info (built with
 * Kind2.verifier()), new instances, a Request3Builder, the default instance or a lazily created
 * parser.
 */
package unnamed;

public final class Request3 extends ExtendableMessageBase implements MessageOrBuilder {

    public static final Request3 defaultInstance = new Request3();
    public static volatile Parser parser;
    public LayoutWrapper wrapper;
    public DeviceContext2 metadata;
    public int code;
    public Toggle2 toggle;
    public int bitField;
    /**
     * Starts at 2 for each instance. Code 2 replaces it with 0 for a null arg and with 1
     * otherwise, and code 1 then returns that value.
     */
    public byte initialized;
    public String name;
    {
        // Gives name a non-null starting value.
        name = "";
        initialized = 2;
    }

    static { registerDefaultInstance(Request3.class, defaultInstance); }
    private Request3() {}

    public static Request3Builder newBuilder() { return (Request3Builder)defaultInstance.createBuilder(); }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        int one = 1;
        switch (method) {
            case 1:
                return (byte)initialized;
            case 2:
                initialized = (byte)(arg == null? 0 : one);
                return null;
            case 3:
                Object[] objects = new Object[]{"", "", "", "", Kind2.verifier(), "", ""};
                return newMessageInfo(defaultInstance, "", objects);
            case 4:
                return new Request3();
            case 5:
                return new Request3Builder((byte)0);
            case 6:
                return defaultInstance;
            case 7:
                Parser result;
                if ((result = parser) == null) {
                    synchronized(Request3.class) {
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
