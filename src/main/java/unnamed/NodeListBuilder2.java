package unnamed;

public final class NodeListBuilder2 extends MessageBuilder
        implements NodeListOrBuilder {

    private NodeListBuilder2() {
        super(NodeList2.DEFAULT_INSTANCE);
    }

    @Override
    public final int getNodesCount() {
        return ((NodeList2) instance).getNodesCount();
    }

    @Override
    public final SyncRecord getNodes(int index) {
        return ((NodeList2) instance).getNodes(index);
    }

    public final NodeListBuilder2 addNodes(SyncRecord value) {
        copyOnWrite();
        SyncRecord requireNonNull = value;
        NodeList2 newVar = (NodeList2) instance;
        if (requireNonNull == null) {
            throw new NullPointerException();
        }
        newVar.ensureNodesIsMutable();
        (newVar.nodes).add(requireNonNull);
        return this;
    }

    public final NodeListBuilder2 addNodes(SyncRecordBuilder builder) {
        copyOnWrite();
        NodeList2 newVar = (NodeList2) instance;
        newVar.ensureNodesIsMutable();
        (newVar.nodes).add((SyncRecord) builder.build());
        return this;
    }

    @Override
    public final boolean hasRoot() {
        return ((NodeList2) instance).hasRoot();
    }

    @Override
    public final Flags2 getRoot() {
        return ((NodeList2) instance).getRoot();
    }

    public final NodeListBuilder2 setRoot(Flags2 value) {
        copyOnWrite();
        Flags2 requireNonNull = value;
        NodeList2 newVar = (NodeList2) instance;
        if (requireNonNull == null) {
            throw new NullPointerException();
        }
        newVar.root = requireNonNull;
        newVar.bitField0 |= 1;
        return this;
    }

    NodeListBuilder2(byte b) {
        this();
    }
}
