/*
 * Builder for ClientParametersRequest that appends nodes and sets the root on the wrapped
 * instance, reading through to it for counts, nodes and the root. Every mutator calls copyOnWrite
 * before touching the instance and returns this for chaining.
 */
package unnamed;

public final class ClientParametersRequestBuilder extends MessageBuilder
        implements NodeListOrBuilder {

    private ClientParametersRequestBuilder() {
        super(ClientParametersRequest.DEFAULT_INSTANCE);
    }

    @Override
    public final int getNodesCount() {
        return ((ClientParametersRequest) instance).getNodesCount();
    }

    @Override
    public final SyncRecord getNodes(int index) {
        return ((ClientParametersRequest) instance).getNodes(index);
    }

    public final ClientParametersRequestBuilder addNodes(SyncRecord value) {
        copyOnWrite();
        SyncRecord requireNonNull = value;
        ClientParametersRequest newVar = (ClientParametersRequest) instance;
        // copyOnWrite has already run when a null node is rejected here, so the exception comes
        // after it but before the list changes.
        if (requireNonNull == null) {
            throw new NullPointerException();
        }
        newVar.ensureNodesIsMutable();
        (newVar.nodes).add(requireNonNull);
        return this;
    }

    public final ClientParametersRequestBuilder addNodes(SyncRecordBuilder builder) {
        copyOnWrite();
        ClientParametersRequest newVar = (ClientParametersRequest) instance;
        // There is no null check here: a null builder fails with NullPointerException at build(),
        // before anything is added.
        newVar.ensureNodesIsMutable();
        (newVar.nodes).add((SyncRecord) builder.build());
        return this;
    }

    @Override
    public final boolean hasRoot() {
        return ((ClientParametersRequest) instance).hasRoot();
    }

    @Override
    public final Flags2 getRoot() {
        return ((ClientParametersRequest) instance).getRoot();
    }

    public final ClientParametersRequestBuilder setRoot(Flags2 value) {
        copyOnWrite();
        Flags2 requireNonNull = value;
        ClientParametersRequest newVar = (ClientParametersRequest) instance;
        if (requireNonNull == null) {
            throw new NullPointerException();
        }
        newVar.root = requireNonNull;
        // Sets presence bit 1 so that hasRoot reports true from now on.
        newVar.bitField0 |= 1;
        return this;
    }

    /**
     * dynamicMethod's new-builder case calls this with a dummy byte; like the private constructor,
     * it starts from DEFAULT_INSTANCE.
     */
    ClientParametersRequestBuilder(byte b) {
        this();
    }
}
