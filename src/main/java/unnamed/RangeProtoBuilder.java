/*
 * Builder for RangeProto with no setters. RangeProto.dynamicMethod creates it through the byte
 * constructor.
 */
package unnamed;

public final class RangeProtoBuilder extends MessageBuilder implements MessageOrBuilder {
    private RangeProtoBuilder() {
        super(RangeProto.DEFAULT_INSTANCE);
    }

    RangeProtoBuilder(byte unused) {
        this();
    }
}
