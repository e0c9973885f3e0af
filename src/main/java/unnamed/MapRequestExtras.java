/*
 * Holds only a bit field; the static block registers DEFAULT_INSTANCE after its initializer has
 * run, and dynamicMethod answers the runtime's numbered requests.
 */
package unnamed;

/**
 * Extra settings carried by a MapRequest; the client reads none of its fields.
 */
public final class MapRequestExtras extends MessageBase implements MessageOrBuilder {
    public static final MapRequestExtras DEFAULT_INSTANCE = new MapRequestExtras();
    public static volatile Parser PARSER;

    public int bitField0_;

    static {
        registerDefaultInstance(MapRequestExtras.class, DEFAULT_INSTANCE);
    }

    private MapRequestExtras() {
    }

    public static MapRequestExtrasBuilder newBuilder() {
        return (MapRequestExtrasBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Switches on the request number itself, cases 1 to 7, where the other messages shift it
        // down by one; any other number throws UnsupportedOperationException.
        switch (method) {
            case 1:
                // Always reports itself initialized, and the store request at 2 is ignored.
                return (byte) 1;
            case 2:
                return null;
            case 3:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {""});
            case 4:
                return new MapRequestExtras();
            case 5:
                return new MapRequestExtrasBuilder((byte) 0);
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                // One parser is made under the class lock and published through the volatile field
                // for later unlocked reads.
                Parser result = PARSER;
                if (result == null) {
                    synchronized (MapRequestExtras.class) {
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
