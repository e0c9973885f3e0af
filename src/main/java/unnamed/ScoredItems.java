/*
 * A message pairing a list of PairList entries with a float score. items_ begins as
 * ProtoArrayList.EMPTY_LIST and score_ at 0.0f, so an untouched instance reports an empty list and
 * a zero score. Class load registers DEFAULT_INSTANCE, and dynamicMethod serves the base class,
 * including its lazy parser.
 */
package unnamed;

public final class ScoredItems extends MessageBase
        implements MessageOrBuilder {
    public static final ScoredItems DEFAULT_INSTANCE =
            new ScoredItems();
    public static volatile Parser PARSER;
    public ProtoList items_ = ProtoArrayList.EMPTY_LIST;
    public float score_;

    private ScoredItems() {
    }

    public final int getItemsCount() {
        return items_.size();
    }

    /**
     * Each element is cast to PairList, so items_ must contain only PairList values or this throws
     * ClassCastException.
     */
    public final PairList getItems(int index) {
        return (PairList) items_.get(index);
    }

    public final float getScore() {
        return score_;
    }

    /**
     * Subtract one from methodToInvoke to find the case. The argument goes unused, and values
     * outside 1 to 7 throw UnsupportedOperationException.
     */
    @Override
    protected final Object dynamicMethod(
            int methodToInvoke,
            Object argument) {
        // Operations, in order: initialized flag, memoization, message info,
        // new instance, new builder, default instance, parser.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", PairList.class, ""};
                return newMessageInfo(DEFAULT_INSTANCE, "",
                        objects);
            case 3:
                return new ScoredItems();
            case 4:
                return new ScoredItemsBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ScoredItems.class) {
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
        // Runs after DEFAULT_INSTANCE is assigned, because static initialisers execute in the
        // order written.
        registerDefaultInstance(ScoredItems.class,
                DEFAULT_INSTANCE);
    }
}
