/*
 * Defines a message with a metadata field, a list of items and presence bits, plus one registered
 * default instance. The framework drives it through dynamicMethod, which takes a 1-based operation
 * code, subtracts one and dispatches, and newBuilder asks the default instance for a builder. The
 * parser is created lazily and shared by all callers.
 */
package unnamed;

public final class ItemList8 extends MessageBase implements MessageOrBuilder {
    public MapFeature metadata;
    public ProtoList items;
    public int bitField0;
    /**
     * Cached initialization answer: 2 before anything is stored, then 0 or 1 as written by
     * dynamicMethod case 1.
     */
    public byte memoizedIsInitialized;

    public static volatile Parser PARSER;
    public static final ItemList8 DEFAULT_INSTANCE = new ItemList8();

    static {
        // Runs after DEFAULT_INSTANCE is assigned on the line above, because static initializers
        // run in textual order; reversing them would register null.
        MessageBase.registerDefaultInstance(ItemList8.class, DEFAULT_INSTANCE);
    }

    private ItemList8() {
        // Case 1 only ever writes 0 or 1, so 2 marks that no answer has been cached yet.
        this.memoizedIsInitialized = 2;
        // Starts on the shared empty list, so no list is allocated per instance until something is
        // added.
        this.items = ProtoArrayList.EMPTY_LIST;
    }

    public static ItemList8Builder newBuilder() {
        return (ItemList8Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(int n, Object element) {
        switch (n - 1) {
            case 0: {
                // Case 0 returns the cached initialization byte, and case 1 overwrites it.
                return this.memoizedIsInitialized;
            }
            case 1: {
                // A null element caches 0 and any non-null element caches 1, which case 0 then
                // returns on later calls.
                this.memoizedIsInitialized = (byte) (element == null ? 0 : 1);
                return null;
            }
            case 2: {
                // Among its entries the array carries StylerRule.class, so the message info can
                // refer to that message type.
                Object[] arrobject = {"", "", "", StylerRule.class};
                return MessageBase.newMessageInfo(DEFAULT_INSTANCE, "", arrobject);
            }
            case 3: {
                return new ItemList8();
            }
            case 4: {
                return new ItemList8Builder((byte) 0);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // The volatile field is read once into a local. The lock and second read make sure
                // that two threads racing here end up sharing one parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ItemList8.class) {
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
        // Any code outside 1 to 7 reaches this line.
        throw new UnsupportedOperationException();
    }
}
