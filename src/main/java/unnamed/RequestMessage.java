/*
 * Message type holding a name, a list of ItemMessage items, a level, an enabled flag and an
 * optional RenderOptions3 config, built on MessageBase. A bit in bitField0 records whether config
 * is set. dynamicMethod answers the base class's requests for initialization state, new instances,
 * builders, the default instance and a lazily created parser; newBuilder and getParserForType
 * reach the builder and parser through the default instance.
 */
package unnamed;

import java.util.List;

public final  class RequestMessage extends MessageBase implements MessageOrBuilder {
    /**
     * name starts empty and items starts as the shared empty list, so their getters return
     * non-null values on a new instance.
     */
    private RequestMessage() { this.name = ""; this.items = ProtoArrayList.EMPTY_LIST; }
    /**
     * memoizedIsInitialized starts at 2 until dynamicMethod stores 0 or 1 in it.
     */
    public byte memoizedIsInitialized = 2; public int level; public boolean enabled; public RenderOptions3 config;
    public static final RequestMessage DEFAULT_INSTANCE = new RequestMessage();
    public static volatile Parser<RequestMessage> PARSER;
    public final String getName() { return this.name; }
    public final List<ItemMessage> getItemsList() { return this.items; }
    public final int getItemsCount() { return this.items.size(); }
    public ProtoList<ItemMessage> items; public String name; public int bitField0;
    public final ItemMessage getItems(int index) { return (ItemMessage)this.items.get(index); }
    public final int getLevel() { return this.level; }
    public final boolean getEnabled() { return this.enabled; }

    static {  MessageBase.registerDefaultInstance(RequestMessage.class, DEFAULT_INSTANCE); }

    public final boolean hasConfig() { if ((this.bitField0 & 8) != 0) { return true; }
        return false;
    }

    /**
     * Falls back to RenderOptions3.DEFAULT_INSTANCE when config is null, so callers get a non-null
     * value; hasConfig tells whether it was set.
     */
    public final RenderOptions3 getConfig() { RenderOptions3 localRenderOptions = this.config;
        if (localRenderOptions == null) { localRenderOptions = RenderOptions3.DEFAULT_INSTANCE; }
        return localRenderOptions;
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg0) {
        Parser localParser;
        switch (method - 1) {
            case 0: return this.memoizedIsInitialized;
            // A null arg0 records 0 and any other value records 1.
            case 1: this.memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            case 2: { Object[] arrayOfObject = { "", "", "", ItemMessage.class, "", "", "" };
                return newMessageInfo(DEFAULT_INSTANCE, "", arrayOfObject); }
            case 3: return new RequestMessage();
            case 4: return new RequestMessageBuilder((byte) 0);
            case 5: return DEFAULT_INSTANCE;
            // The volatile PARSER is rechecked under the class lock, so concurrent first calls
            // create only one parser.
            case 6: localParser = PARSER;
                if (localParser == null) {
                    synchronized (RequestMessage.class) {
                        localParser = PARSER;
                        if (localParser == null) {
                            localParser = localParser = new DefaultInstanceParser(this.DEFAULT_INSTANCE);
                            PARSER = localParser;
                        }
                    }
                }
                return localParser;
        }
        throw new UnsupportedOperationException();
    }

    public static RequestMessageBuilder newBuilder() { return (RequestMessageBuilder) ((RequestMessageBuilder) DEFAULT_INSTANCE.createBuilder()); }

    public static Parser<RequestMessage> getParserForType() { return (Parser) DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.GET_PARSER, null); }
}
