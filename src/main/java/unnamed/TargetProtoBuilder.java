/*
 * Builder for TargetProto; both constructors start it from TargetProto's shared default instance.
 */
package unnamed;

public final class TargetProtoBuilder extends MessageBuilder implements MessageOrBuilder {
    private TargetProtoBuilder() {
        super(TargetProto.DEFAULT_INSTANCE);
    }

    TargetProtoBuilder(byte unused) {
        this();
    }
}
