/*
 * Message holding a repeated list of found destinations. It has a read-only API: a list getter and
 * a count. Its dynamicMethod hands the base class the default instance, a new instance, the
 * message info and a lazily created parser.
 */
package unnamed;

public final class DestinationSearchResults extends MessageBase implements MessageOrBuilder {
    public static final DestinationSearchResults DEFAULT_INSTANCE = new DestinationSearchResults();
    public static volatile Parser PARSER;

    /** The destinations found (PageLayout), best match first. */
    public ProtoList items_ = ProtoArrayList.EMPTY_LIST;

    private DestinationSearchResults() {
    }

    public final java.util.List getItems() {
        return this.items_;
    }

    public final int getItemCount() {
        return this.items_.size();
    }

    public static DestinationSearchResults getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // The code is shifted down by one. The message info has no field entries here, and the
        // builder request (code 5) returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new DestinationSearchResults();
            case 4:
                return null;
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                // Double-checked locking on the volatile PARSER, so concurrent first calls end up
                // sharing a single parser.
                if (parser == null) {
                    synchronized (DestinationSearchResults.class) {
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

    static {
        // Runs after DEFAULT_INSTANCE is set, so the registered instance is never null.
        MessageBase.registerDefaultInstance(DestinationSearchResults.class, DEFAULT_INSTANCE);
    }
}
