/*
 * Builder for ProtoRoot that starts from ProtoRoot's default instance.
 */
package unnamed;

public final class ProtoRootBuilder extends MessageBuilder<ProtoRoot, ProtoRootBuilder> implements MessageOrBuilder {
    private ProtoRootBuilder() { super(ProtoRoot.DEFAULT_INSTANCE); }

    /**
     * The byte argument is ignored; ProtoRoot.dynamicMethod uses this constructor to create
     * builders.
     */
    ProtoRootBuilder(byte unused) { this(); }
}
