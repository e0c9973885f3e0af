/*
 * Message holding a repeated list of SyncRecord nodes and an optional Flags2 root, built through
 * ClientParametersRequestBuilder. The builder changes an instance only through
 * ensureNodesIsMutable plus the nodes list, and through the root field with its presence bit.
 * Readers get nodes by index and the root or its default. dynamicMethod answers the MessageBase
 * operations, which are numbered from 1.
 */
package unnamed;

public final class ClientParametersRequest extends MessageBase
        implements NodeListOrBuilder {

    public static final ClientParametersRequest DEFAULT_INSTANCE = new ClientParametersRequest();

    /**
     * Bit 1 marks the root as set, and the builder's setRoot turns it on.
     */
    public int bitField0;
    public ProtoList nodes;
    public Flags2 root;
    public byte memoizedIsInitialized;

    private ClientParametersRequest() {
        // Starts the initialized cache at 2, a value distinct from the 0 and 1 that the set case
        // of dynamicMethod writes.
        memoizedIsInitialized = 2;
        nodes = ProtoArrayList.EMPTY_LIST;
    }

    @Override
    public final int getNodesCount() {
        return nodes.size();
    }

    @Override
    public final SyncRecord getNodes(int index) {
        return (SyncRecord) nodes.get(index);
    }

    /**
     * Swaps in a mutable copy whenever the current list reports that it cannot be modified, so the
     * add that follows has a list it may change. Call it before every add.
     */
    final void ensureNodesIsMutable() {
        if (!nodes.isModifiable()) {
            nodes = mutableCopy(nodes);
        }
    }

    @Override
    public final boolean hasRoot() {
        return (bitField0 & 1) != 0;
    }

    @Override
    public final Flags2 getRoot() {
        // An unset root reads as Flags2's default instance, so callers never get null here; use
        // hasRoot to tell the cases apart.
        return root == null ? Flags2.DEFAULT_INSTANCE : root;
    }

    public static ClientParametersRequestBuilder newBuilder() {
        return (ClientParametersRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(int operation, Object param) {
        Object result = null;
        Object fields[];
        switch (operation - 1) {
            case 0: // is initialized
                result = memoizedIsInitialized;
                break;
            case 1: // set memoized is initialized
                // Stores 0 when the argument is null and 1 otherwise; the get case above returns
                // this cached byte.
                memoizedIsInitialized = (byte) (param == null ? 0 : 1);
                break;
            case 2: // message info
                fields = new Object[]{
                    "",
                    "",
                    SyncRecord.class,
                    "",
                };
                result = newMessageInfo(DEFAULT_INSTANCE, "", fields);
                break;
            case 3: // new instance
                result = new ClientParametersRequest();
                break;
            case 4: // new builder
                result = new ClientParametersRequestBuilder((byte) 0);
                break;
            case 5: // default instance
                result = DEFAULT_INSTANCE;
                break;
            case 6: // parser
                result = PARSER;
                // Lazily creates one shared parser: PARSER is volatile and is rechecked under the
                // class lock, so racing threads end up with the same parser.
                if (result == null) {
                    synchronized (ClientParametersRequest.class) {
                        result = PARSER;
                        if (result == null) {
                            result = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = (Parser) result;
                        }
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    public static volatile Parser PARSER;

    static {
        // DEFAULT_INSTANCE is initialized above this block, so the registered instance is never
        // null.
        registerDefaultInstance(ClientParametersRequest.class, DEFAULT_INSTANCE);
    }
}
