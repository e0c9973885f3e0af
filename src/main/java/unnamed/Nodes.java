/*
 * Holds an ordered list of SyncRecord entries, read through getNodesList, getNodesCount and
 * getNodes and grown through NodesBuilder.addNodes. Its initialized state is memoized in a byte
 * that dynamicMethod both reads and writes. parser() obtains its parser by calling dynamicMethod
 * with GET_PARSER.
 */
package unnamed;

import java.util.List;

public final class Nodes extends MessageBase
        implements NodesOrBuilder {

    public static final Nodes DEFAULT_INSTANCE = new Nodes();

    public int bitField0;
    public byte memoizedIsInitialized;
    public ProtoList nodes;

    private Nodes() {
        // 2 is neither value the set case stores (0 or 1), so a fresh instance's state stays
        // distinguishable from any recorded result.
        memoizedIsInitialized = 2;
        nodes = ProtoArrayList.EMPTY_LIST;
    }

    /**
     * Returns the list object itself, not a copy, so it reflects this instance's entries.
     */
    public final List getNodesList() {
        return nodes;
    }

    @Override
    public final int getNodesCount() {
        return nodes.size();
    }

    @Override
    public final SyncRecord getNodes(int index) {
        // The index goes straight to the list, so an out-of-range index throws whatever the list's
        // get throws; the element is then cast to SyncRecord.
        return (SyncRecord) nodes.get(index);
    }

    public static NodesBuilder newBuilder() {
        return (NodesBuilder) DEFAULT_INSTANCE.createBuilder();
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
                // A null param records 0 and any non-null param records 1; the value itself is not
                // examined.
                memoizedIsInitialized = (byte) (param == null ? 0 : 1);
                break;
            case 2: // message info
                fields = new Object[]{
                    "",
                    "",
                    SyncRecord.class,
                };
                result = newMessageInfo(DEFAULT_INSTANCE, "", fields);
                break;
            case 3: // new instance
                result = new Nodes();
                break;
            case 4: // new builder
                result = new NodesBuilder((byte) 0);
                break;
            case 5: // default instance
                result = DEFAULT_INSTANCE;
                break;
            case 6: // parser
                result = PARSER;
                if (result == null) {
                    synchronized (Nodes.class) {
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

    public static Parser parser() {
        // Goes through dynamicMethod instead of reading PARSER directly, so the branch that
        // GET_PARSER selects does any creation; the result is cast to Parser.
        return (Parser) Nodes.DEFAULT_INSTANCE.dynamicMethod(
                MethodToInvoke.GET_PARSER, null);
    }

    public static volatile Parser PARSER;

    static {
        registerDefaultInstance(Nodes.class, DEFAULT_INSTANCE);
    }
}
