/*
 * List wrapper holding a repeated sequence of Item2 records and nothing else; it has no bitField
 * and no scalar fields. Readers walk the list with getItemsCount and getItems, and the static
 * getParser obtains the parser from the default instance.
 */
package unnamed;

public final class ItemList7 extends MessageBase implements MessageOrBuilder {
    public static final ItemList7 DEFAULT_INSTANCE;
    public static volatile Parser PARSER;
    public byte memoizedIsInitialized = 2;
    /**
     * The shared empty list by default, so getItemsCount returns 0 on the default instance.
     */
    public ProtoList items_ = ProtoArrayList.EMPTY_LIST;
    
    public final int getItemsCount() {
        return this.items_.size();
    }
    
    public final Item2 getItems(int i) {
        // Valid indices run from 0 to getItemsCount() minus 1, and each element is cast to Item2.
        return (Item2) this.items_.get(i);
    }
    
    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = obj == null ? (byte) 0 : 1;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", Item2.class});
            case 3:
                return new ItemList7();
            case 4:
                return new ItemList7Builder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The lock and the second read make concurrent first calls share a single parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ItemList7.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
    
    private ItemList7() {
    }
    
    public static Parser getParser() {
        return (Parser) DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.GET_PARSER, null);
    }
    
    static {
        ItemList7 itemList = new ItemList7();
        DEFAULT_INSTANCE = itemList;
        MessageBase.registerDefaultInstance(ItemList7.class, itemList);
    }
}
