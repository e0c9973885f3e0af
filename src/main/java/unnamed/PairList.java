/*
 * A message wrapping one repeated field, items_, whose elements are read back as NamePair. It
 * starts with ProtoArrayList.EMPTY_LIST and offers a count and an indexed getter. It registers its
 * DEFAULT_INSTANCE at class load and creates its parser lazily in dynamicMethod.
 */
package unnamed;

public final class PairList extends MessageBase
        implements MessageOrBuilder {
    public static final PairList DEFAULT_INSTANCE =
            new PairList();
    public static volatile Parser PARSER;
    public ProtoList items_ = ProtoArrayList.EMPTY_LIST;

    private PairList() {
    }

    public final int getItemsCount() {
        return items_.size();
    }

    /**
     * Casts the element to NamePair, so a list holding any other type throws ClassCastException
     * here; the index is passed straight to items_.get.
     */
    public final NamePair getItems(int index) {
        return (NamePair) items_.get(index);
    }

    /**
     * Operations are one-based: methodToInvoke 3 reaches case 2, the message info. The argument is
     * ignored, and unknown values throw.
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
                Object[] objects = {"", NamePair.class};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new PairList();
            case 4:
                return new PairListBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (PairList.class) {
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
        MessageBase.registerDefaultInstance(PairList.class,
                DEFAULT_INSTANCE);
    }
}
