/*
 * Builds Nodes by appending SyncRecord entries to the current instance's list, and forwards count
 * and indexed reads to that instance.
 */
package unnamed;

public final class NodesBuilder extends MessageBuilder
        implements NodesOrBuilder {

    private NodesBuilder() {
        super(Nodes.DEFAULT_INSTANCE);
    }

    @Override
    public final int getNodesCount() {
        return ((Nodes) instance).getNodesCount();
    }

    @Override
    public final SyncRecord getNodes(int index) {
        return ((Nodes) instance).getNodes(index);
    }

    public final NodesBuilder addNodes(SyncRecord value) {
        copyOnWrite();
        SyncRecord requireNonNull = value;
        Nodes newVar = (Nodes) instance;
        if (requireNonNull == null) {
            throw new NullPointerException();
        }
        // A list that reports itself unmodifiable is replaced by a mutable copy first, so the add
        // never targets it directly.
        if (!newVar.nodes.isModifiable()) {
            newVar.nodes = MessageBase.mutableCopy(newVar.nodes);
        }
        (newVar.nodes).add(requireNonNull);
        return this;
    }

    NodesBuilder(byte b) {
        this();
    }
}
