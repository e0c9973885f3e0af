/*
 * Holds only a bit field, with a builder from newBuilder and a default instance registered once
 * its initializer has run.
 */
package unnamed;

/**
 * The map an OutputRequest asks for; the client reads none of its fields.
 */
public final class MapSpec extends MessageBase implements MessageOrBuilder {
    public static final MapSpec DEFAULT_INSTANCE = new MapSpec();
    public static volatile Parser PARSER;

    public int bitField0_;

    static {
        registerDefaultInstance(MapSpec.class, DEFAULT_INSTANCE);
    }

    private MapSpec() {
    }

    public static MapSpecBuilder newBuilder() {
        return (MapSpecBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Numbers 1 to 7 are used as given, not shifted by one; others throw
        // UnsupportedOperationException.
        switch (method) {
            case 1:
                // Has no required fields, so it reports 1 for initialized and ignores the store
                // request at 2.
                return (byte) 1;
            case 2:
                return null;
            case 3:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {""});
            case 4:
                return new MapSpec();
            case 5:
                return new MapSpecBuilder((byte) 0);
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                // Reads PARSER without the lock first, and again under it before creating the
                // single DefaultInstanceParser.
                Parser result = PARSER;
                if (result == null) {
                    synchronized (MapSpec.class) {
                        result = PARSER;
                        if (result == null) {
                            PARSER = result = new DefaultInstanceParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return result;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
