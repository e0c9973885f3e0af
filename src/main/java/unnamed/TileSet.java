/*
 * Defines a message holding a list of TileInfo entries, a list of ItemList8 items and a
 * RenderConfig, with presence bits and a cached initialization flag. newBuilder returns a
 * TileSetBuilder made from the default instance. dynamicMethod serves the framework's operation
 * codes and builds one shared parser lazily.
 */
package unnamed;

public final class TileSet extends MessageBase implements MessageOrBuilder {
    public ProtoList infos;
    public ProtoList items;
    public RenderConfig renderConfig;
    public int bitField0;
    public byte memoizedIsInitialized;

    public static volatile Parser PARSER;
    /**
     * Assigned before the static block below, so the registration receives a built instance.
     */
    public static final TileSet DEFAULT_INSTANCE = new TileSet();

    static {
        MessageBase.registerDefaultInstance(TileSet.class, DEFAULT_INSTANCE);
    }

    private TileSet() {
        // 2 is a value case 1 never writes, and both lists start on the shared empty list.
        this.memoizedIsInitialized = 2;
        this.infos = ProtoArrayList.EMPTY_LIST;
        this.items = ProtoArrayList.EMPTY_LIST;
    }

    public static TileSetBuilder newBuilder() {
        return (TileSetBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(int n, Object element) {
        switch (n - 1) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                // A null element caches 0 and a non-null one caches 1, which case 0 then returns.
                this.memoizedIsInitialized = (byte) (element == null ? 0 : 1);
                return null;
            }
            case 2: {
                // The array carries TileInfo.class and ItemList8.class, so the message info can
                // refer to the message types of the two lists.
                Object[] arrobject = {"", "", "", TileInfo.class, "", ItemList8.class};
                return MessageBase.newMessageInfo(DEFAULT_INSTANCE, "", arrobject);
            }
            case 3: {
                return new TileSet();
            }
            case 4: {
                return new TileSetBuilder((byte) 0);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked locking on the volatile field, so concurrent first callers share
                // one DefaultInstanceParser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (TileSet.class) {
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
        // Reached for any operation code outside 1 to 7.
        throw new UnsupportedOperationException();
    }
}
