/*
 * Gives the protobuf lite runtime its hooks through dynamicMethod, which takes the request number
 * as is. Requests 1 to 7 return, in order, the initialized flag, null, schema info, a fresh
 * TagMap, a builder, the shared default instance and a lazily made parser, and other numbers
 * throw. newBuilder starts from the registered default instance.
 */
package unnamed;

/**
 * The tags of a MapFeature; the client reads none of its fields.
 */
public final class TagMap extends MessageBase implements MessageOrBuilder {
    public static final TagMap DEFAULT_INSTANCE = new TagMap();
    public static volatile Parser PARSER;

    public int bitField0_;

    static {
        registerDefaultInstance(TagMap.class, DEFAULT_INSTANCE);
    }

    private TagMap() {
    }

    public static TagMapBuilder newBuilder() {
        return (TagMapBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 2:
                return null;
            case 3:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {""});
            case 4:
                return new TagMap();
            case 5:
                return new TagMapBuilder((byte) 0);
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                Parser result = PARSER;
                if (result == null) {
                    synchronized (TagMap.class) {
                        result = PARSER;
                        if (result == null) {
                            // Checked again under the class lock, so first calls that race still
                            // store a single parser.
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
