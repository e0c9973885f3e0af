/*
 * Single item record with a title, rank, timestamp, binary payload and URL. Only the URL has a
 * presence test, bit 16 of bitField. The other getters return the stored value, which starts as 0,
 * an empty string or ByteString.EMPTY. ItemList7 holds these records as its repeated elements.
 * dynamicMethod serves instances, builders, the default instance and a lazily made parser, which
 * the static parser method requests through the GET_PARSER selector.
 */
package unnamed;

public final class Item2 extends MessageBase implements MessageOrBuilder {
    public static final Item2 DEFAULT_INSTANCE;
    public static volatile Parser PARSER;
    public int bitField;
    public int rank_;
    public long timestamp_;
    /**
     * Stays 2 until the second dynamicMethod case stores 1 for a non-null argument or 0 for null.
     */
    public byte memoizedIsInitialized = 2;
    public String title_ = "";
    public ByteString payload_ = ByteString.EMPTY;
    public String url_ = "";
    
    public final String getTitle() {
        return this.title_;
    }
    
    public final int getRank() {
        return this.rank_;
    }
    
    public final long getTimestamp() {
        return this.timestamp_;
    }
    
    public final ByteString getPayload() {
        return this.payload_;
    }
    
    public final boolean hasUrl() {
        return (this.bitField & 16) != 0;
    }
    
    public final String getUrl() {
        return this.url_;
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
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ""});
            case 3:
                return new Item2();
            case 4:
                return new Item2Builder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Volatile fast-path read, then a re-check under the lock so that concurrent first
                // calls agree on one parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Item2.class) {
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
    
    private Item2() {
    }
    
    public static Parser parser() {
        // Static, so parsing needs no Item2 instance; the default instance answers the request.
        return (Parser) DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.GET_PARSER, null);
    }
    
    static {
        Item2 item = new Item2();
        DEFAULT_INSTANCE = item;
        MessageBase.registerDefaultInstance(Item2.class, item);
    }
}
