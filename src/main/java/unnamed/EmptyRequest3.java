/*
 * Message type with no fields. Its dynamicMethod serves the base class's numbered requests with
 * fixed answers where other messages compute them.
 */
package unnamed;

public final class EmptyRequest3 extends MessageBase implements MessageOrBuilder {
    public static volatile Parser PARSER;
    public static final EmptyRequest3 DEFAULT_INSTANCE;

    private EmptyRequest3() {
    }

    @Override
    protected final Object dynamicMethod(final int method, final Object arg0) {
        switch (method) {
            case 1:
                // With no fields there is nothing to check, so initialization is always reported
                // as 1, and case 2 ignores its argument.
                return (byte) 1;
            case 2:
                return null;
            case 3:
                // The field description gets a null object array because there are no fields to
                // list.
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 4:
                return new EmptyRequest3();
            case 5:
                return new EmptyRequest3Builder((byte) 0);
            case 6:
                return DEFAULT_INSTANCE;
            case 7: {
                // The parser is created once under the class lock; the volatile field lets later
                // calls skip locking.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (EmptyRequest3.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }

    static {
        DEFAULT_INSTANCE = new EmptyRequest3();
        MessageBase.registerDefaultInstance(EmptyRequest3.class, DEFAULT_INSTANCE);
    }
}
