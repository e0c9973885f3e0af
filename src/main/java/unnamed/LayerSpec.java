/*
 * Defines a small message with a size field and presence bits, and a registered default instance.
 * All generic operations go through dynamicMethod by operation code, and newBuilder returns a
 * LayerSpecBuilder made from the default instance. The parser is built lazily, once, under a class
 * lock.
 */
package unnamed;

public final class LayerSpec extends MessageBase implements MessageOrBuilder {
    public int bitField0;
    public int size;

    public static volatile Parser PARSER;
    public static final LayerSpec DEFAULT_INSTANCE;

    static {
        // Kept in its own static block ahead of the registration block; static blocks run in
        // order, so the instance exists before it is registered.
        DEFAULT_INSTANCE = new LayerSpec();
    }

    static {
        MessageBase.registerDefaultInstance(LayerSpec.class, DEFAULT_INSTANCE);
    }

    private LayerSpec() {
    }

    public static LayerSpecBuilder newBuilder() {
        return (LayerSpecBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(int n, Object element) {
        switch (n - 1) {
            case 0: {
                // There is no cached field, so case 0 always answers 1, and case 1 ignores its
                // argument and stores nothing.
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // Unlike the messages with nested types, the array holds no class or verifier
                // entries.
                Object[] arrobject = {"", ""};
                return MessageBase.newMessageInfo(DEFAULT_INSTANCE, "", arrobject);
            }
            case 3: {
                return new LayerSpec();
            }
            case 4: {
                return new LayerSpecBuilder((byte) 0);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked locking on the volatile PARSER means at most one
                // DefaultInstanceParser is published even when threads race.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (LayerSpec.class) {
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
        // Operation codes outside 1 to 7 fall through to here.
        throw new UnsupportedOperationException();
    }
}
