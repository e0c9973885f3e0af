/*
 * Holds one saved list as a message with name, privacy, caption, icon, time span, subtitle,
 * footer, list type and repeated items, and bits records which singular fields SavedListBuilder
 * set. Framework requests go through dynamicMethod, which returns schema info, new instances,
 * builders, the shared default and a lazily built parser.
 */
package unnamed;

public final class SavedList extends MessageBase implements MessageOrBuilder {
    public static final SavedList DEFAULT_INSTANCE;
    /**
     * Presence mask set by the builder: 1 name, 2 privacy, 4 caption, 8 icon, 0x10 timeSpan, 0x20
     * subtitle, 0x40 footer and 0x80 listType. Items have no bit.
     */
    public int bits;
    public String name;
    public int privacy;
    public String caption;
    public String icon;
    public TimeSpan timeSpan;
    public String subtitle;
    public String footer;
    public ProtoList items;
    public int listType;
    public byte memoizedIsInitialized;
    public static volatile Parser PARSER;

    private SavedList() {
        // Starts at 2, which differs from the 0 and 1 that case 1 writes.
        this.memoizedIsInitialized = 2;
        this.name = "";
        this.caption = "";
        this.icon = "";
        this.subtitle = "";
        this.footer = "";
        this.items = ProtoArrayList.EMPTY_LIST;
    }

    static {
        DEFAULT_INSTANCE = new SavedList();
        MessageBase.registerDefaultInstance(SavedList.class, SavedList.DEFAULT_INSTANCE);
    }

    public static SavedListBuilder newBuilder() {
        return (SavedListBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        Object[] objectArray;
        // Codes are offset by one, so method 1 reaches case 0, and any code outside 1 to 7 throws
        // below.
        switch (method - 1) {
            // read the memoized initialization state
            case 0: {
                return this.memoizedIsInitialized;
            }
            // store the memoized initialization state
            case 1: {
                this.memoizedIsInitialized = (byte)(arg == null ? 0 : 1);
                return null;
            }
            // build the message schema info
            case 2: {
                // Besides the field entries, this carries the validator of AnalyticsEvent, the
                // enum that setPrivacy accepts, and the ListType verifier.
                objectArray = new Object[]{"", "", "", AnalyticsEvent.getValidator(), "", "", "", "", "", "", "", ListType.internalGetVerifier()};
                return MessageBase.newMessageInfo(DEFAULT_INSTANCE, "", objectArray);
            }
            // new mutable instance
            case 3: {
                return new SavedList();
            }
            // new builder
            case 4: {
                return new SavedListBuilder((byte) 0);
            }
            // default instance
            case 5: {
                return DEFAULT_INSTANCE;
            }
            // lazily created parser
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SavedList.class) {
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
        throw new UnsupportedOperationException();
    }
}
