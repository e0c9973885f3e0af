/*
 * Holds a request message with a label, a title, an int type, an optional Price and a list of
 * TextMessage items, plus the per-class hooks MessageBase reaches through dynamicMethod. The
 * static block creates and registers DEFAULT_INSTANCE when the class initializes. dynamicMethod
 * then hands out that instance, fresh instances, a RequestPayloadBuilder, and a single lazily
 * created parser.
 */
package unnamed;

public final class RequestPayload extends MessageBase implements MessageOrBuilder {
    public static final RequestPayload DEFAULT_INSTANCE;
    public static volatile Parser PARSER;
    public String label = "";
    public Price metadata;
    /**
     * Starts as the shared empty list, so a fresh message reports zero items.
     */
    public ProtoList items = ProtoArrayList.EMPTY_LIST;
    public int type;
    public String title = "";

    static {
        RequestPayload resultViewControllerController = new RequestPayload();
        DEFAULT_INSTANCE = resultViewControllerController;
        MessageBase.registerDefaultInstance(RequestPayload.class, resultViewControllerController);
    }

    private RequestPayload() {
    }

    public final String getLabel() {
        return this.label;
    }

    public final int getType() {
        return this.type;
    }

    public final String getTitle() {
        return this.title;
    }

    public final Price getMetadata() {
        // An unset metadata reads as Price.DEFAULT_INSTANCE, so callers never receive null.
        return this.metadata == null ? Price.DEFAULT_INSTANCE : this.metadata;
    }

    public final int getItemsCount() {
        return this.items.size();
    }

    public final TextMessage getItem(int i) {
        return (TextMessage) this.items.get(i);
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Dispatches on i - 1, so dynamicMethod(1) returns the byte 1 and dynamicMethod(7) returns
        // the parser; any i outside 1 to 7 throws.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"", "", "", "", "", TextMessage.class};
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new RequestPayload();
            case 4:
                return new RequestPayloadBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser defaultInstanceParser = PARSER;
                if (defaultInstanceParser != null) {
                    return defaultInstanceParser;
                }
                // Double-checked locking: because PARSER is volatile, the unlocked read sees a
                // fully built parser, and the second read under the lock stops two threads from
                // each creating one.
                synchronized (RequestPayload.class) {
                    defaultInstanceParser = PARSER;
                    if (defaultInstanceParser == null) {
                        defaultInstanceParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                        PARSER = defaultInstanceParser;
                    }
                }
                return defaultInstanceParser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
