/*
 * Holds an int type and a list of int children. StepBuilder edits these through its instance.
 * dynamicMethod serves the runtime: the memoized init flag, field info, new instances, a new
 * StepBuilder, the default instance, and a parser created once and shared.
 */
package unnamed;

/**
 * One visual element of a logged view tree: the element id and the indexes of its child elements
 * in the same request. Extensions carry texts shown by the element (LocalizedText).
 */
public final class Step extends ExtendableMessageBase implements MessageOrBuilder {
    public static final Step DEFAULT_INSTANCE;
    public static volatile Parser PARSER;
    /**
     * StepBuilder.setType sets bit 0 here along with type.
     */
    public int bits;
    public int type;
    public IntProtoList children;
    /**
     * Stays 2 until case 1 of dynamicMethod stores 0 for a null arg or 1 otherwise; case 0 returns
     * it.
     */
    public byte memoizedIsInitialized = 2;

    static {
        // Assigned here because the field has no initializer, so it is set before registration.
        DEFAULT_INSTANCE = new Step();
        MessageBase.registerDefaultInstance(Step.class, Step.DEFAULT_INSTANCE);
    }

    private Step() {
        // Starts on the shared empty list; ensureChildrenIsMutable swaps in a copy when the list
        // is not modifiable, before anything is added.
        this.children = IntProtoArrayList.EMPTY_LIST;
    }

    public final int getType() {
        return this.type;
    }

    public final int getChildCount() {
        return this.children.size();
    }

    public final int getChild(int index) {
        return this.children.getInt(index);
    }

    final void ensureChildrenIsMutable() {
        if (!this.children.isModifiable()) {
            this.children = mutableCopy(this.children);
        }
    }

    public static StepBuilder newBuilder() {
        return (StepBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", ""});
            case 3:
                return new Step();
            case 4:
                return new StepBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // The lock and second read of the volatile field keep two threads from each
                // creating and storing a parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Step.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }
}
