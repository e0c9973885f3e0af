/*
 * SuggestionList is a message holding an ordered list of CuratedMood items. Callers fill it
 * through newBuilder and addItems, or read it through parser(). Each new instance starts with the
 * shared empty list, and the builder swaps in a mutable copy before the first add. The default
 * instance and the cached parser are shared across all callers.
 */
package unnamed;

import java.util.List;

public final class SuggestionList extends MessageBase implements MessageOrBuilder {
    public static final SuggestionList DEFAULT_INSTANCE = new SuggestionList();
    public static volatile Parser PARSER;
    public ProtoList items;

    private SuggestionList() {
        // Starts on the shared empty list; SuggestionListBuilder.addItems replaces it before
        // adding whenever the list reports it cannot be changed.
        this.items = ProtoArrayList.EMPTY_LIST;
    }

    /**
     * Exposes the stored list directly, with no defensive copy.
     */
    public final List getItems() {
        return this.items;
    }

    /**
     * createBuilder is expected to go through dynamicMethod's builder case, which is why the cast
     * to SuggestionListBuilder holds.
     */
    public static SuggestionListBuilder newBuilder() {
        return (SuggestionListBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // CuratedMood.class is listed as the element type of items.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", CuratedMood.class});
            case 3:
                return new SuggestionList();
            case 4:
                return new SuggestionListBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on SuggestionList.class. The volatile PARSER makes a
                // parser published by one thread visible to the others.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SuggestionList.class) {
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

    public static SuggestionList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Uses the same dispatch as the parser case, so repeated calls return the same cached parser.
     */
    public static Parser parser() {
        return (Parser) DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.GET_PARSER, null);
    }

    static {
        MessageBase.registerDefaultInstance(SuggestionList.class, DEFAULT_INSTANCE);
    }
}
