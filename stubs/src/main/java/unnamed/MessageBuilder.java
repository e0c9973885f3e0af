package unnamed;

/**
 * Stands in for the protobuf-lite runtime (GeneratedMessageLite.Builder), which no served version
 * can take (the code calls it in a form no release has): builds a message in place on a mutable
 * instance, copying it first when the instance was already handed out by build().
 */
public abstract class MessageBuilder<M extends MessageBase, B extends MessageBuilder<M, B>> implements MessageOrBuilder, Cloneable {
    private final M defaultInstance;
    protected MessageBase instance;
    protected boolean isBuilt;

    protected MessageBuilder(M defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = defaultInstance.newMutableInstance();
        this.isBuilt = false;
    }

    protected final void copyOnWrite() {
        if (isBuilt) {
            MessageBase newInstance = defaultInstance.newMutableInstance();
            MessageBase.copyFields(newInstance, instance);
            instance = newInstance;
            isBuilt = false;
        }
    }

    @Override
    public final boolean isInitialized() {
        return instance.isInitialized(false);
    }

    public final B clear() {
        instance = defaultInstance.newMutableInstance();
        isBuilt = false;
        return (B) this;
    }

    @Override
    public B clone() {
        B builder = (B) defaultInstance.newBuilderForType();
        builder.mergeFrom(buildPartial());
        return builder;
    }

    public M buildPartial() {
        if (isBuilt) {
            return (M) instance;
        }
        instance.makeImmutable();
        isBuilt = true;
        return (M) instance;
    }

    public final M build() {
        M result = buildPartial();
        if (!result.isInitialized()) {
            throw new IllegalStateException("Message was missing required fields.");
        }
        return result;
    }

    public B mergeFrom(M message) {
        copyOnWrite();
        MessageBase.mergeFields(instance, message);
        return (B) this;
    }

    public final B mergeFrom(byte[] data) throws InvalidProtoException {
        return mergeFrom((M) MessageBase.parsePartialFrom(defaultInstance, data, 0, data.length, ExtensionRegistryLite.getEmptyRegistry()));
    }

    @Override
    public final M getDefaultInstanceForType() {
        return defaultInstance;
    }
}
