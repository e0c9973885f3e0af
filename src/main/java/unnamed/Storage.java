package unnamed;

/**
 * A tile zoom table as the server sends it: for each tile kind (the TileExtent ordinal in tileTypes) the bit mask of the zoom levels it has tiles for (levelMasks, bit n for level n).
 */
public final class Storage extends MessageBase implements MessageOrBuilder {
    public static final Storage DEFAULT_INSTANCE = new Storage();
    public static volatile Parser PARSER;

    public int bitField0_;
    public IntProtoList tileTypes = IntProtoArrayList.EMPTY_LIST;
    public IntProtoList levelMasks = IntProtoArrayList.EMPTY_LIST;

    static {
        registerDefaultInstance(Storage.class, DEFAULT_INSTANCE);
    }

    private Storage() {
    }

    public static StorageBuilder newBuilder() {
        return (StorageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 2:
                return null;
            case 3:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "tileTypes", "levelMasks"});
            case 4:
                return new Storage();
            case 5:
                return new StorageBuilder((byte) 0);
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                Parser result = PARSER;
                if (result == null) {
                    synchronized (Storage.class) {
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
