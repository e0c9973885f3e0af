/*
 * A message with one repeated field, items_. getItems hands back the live list and getCount its
 * size. dynamicMethod is the single entry point the message runtime calls, picking an action by a
 * 1-based code.
 */
package unnamed;

/**
 * The destinations a destination constraint (travel.onthego.proto.DestinationConstraint) admits:
 * an itinerary entry is kept for a destination among them.
 */
public final class ItemCollection extends MessageBase implements MessageOrBuilder {
    public static final ItemCollection DEFAULT_INSTANCE = new ItemCollection();
    public static volatile Parser PARSER;
    /**
     * Starts as the shared empty list until something replaces it, so a fresh instance holds zero
     * items.
     */
    public ProtoList items_ = ProtoArrayList.EMPTY_LIST;

    private ItemCollection() {
    }

    public final java.util.List getItems() {
        return this.items_;
    }

    public final int getCount() {
        return this.items_.size();
    }

    public static ItemCollection getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        // Subtracting 1 maps the runtime's codes onto cases 0 to 6; any other code throws
        // UnsupportedOperationException.
        switch (methodToInvoke - 1) {
            case 0:
                // Reports the message as initialized unconditionally, and case 1 stores nothing.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{});
            case 3:
                return new ItemCollection();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER is volatile and read once into a local. It is checked again under the
                // class lock, so racing threads publish a single DefaultInstanceParser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ItemCollection.class) {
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
        // Registers the default instance by class when the class loads, so the runtime can look it
        // up.
        MessageBase.registerDefaultInstance(ItemCollection.class, DEFAULT_INSTANCE);
    }

    /**
     * Starts from DEFAULT_INSTANCE and defines no setters, so items can't be added through this
     * builder.
     */
    public static final class Builder extends MessageBuilder implements MessageOrBuilder {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
