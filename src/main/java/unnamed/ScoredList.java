/*
 * A message with one list field, items_, read back as a plain List. ScoredListBuilder fills it
 * through addAllItems, starting from newBuilder. getDefaultInstance hands out the shared instance
 * that class loading registers, and dynamicMethod answers base-class requests and lazily creates
 * the parser.
 */
package unnamed;

import java.util.List;

public final class ScoredList extends MessageBase
        implements MessageOrBuilder {
    public static final ScoredList DEFAULT_INSTANCE =
            new ScoredList();
    public static volatile Parser PARSER;
    public ProtoList items_ = ProtoArrayList.EMPTY_LIST;

    private ScoredList() {
    }

    /**
     * Returns items_ itself; this getter makes no copy.
     */
    public final List getItemsList() {
        return items_;
    }

    /**
     * The cast relies on createBuilder returning a ScoredListBuilder, the type that case 4 of
     * dynamicMethod makes.
     */
    public static ScoredListBuilder newBuilder() {
        return (ScoredListBuilder) DEFAULT_INSTANCE.createBuilder();
    }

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
                Object[] objects = {"", ScoredItems.class};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ScoredList();
            case 4:
                return new ScoredListBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ScoredList.class) {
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

    /**
     * The same object for all callers; its items_ field is public, so never write through it.
     */
    public static ScoredList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        MessageBase.registerDefaultInstance(ScoredList.class,
                DEFAULT_INSTANCE);
    }
}
