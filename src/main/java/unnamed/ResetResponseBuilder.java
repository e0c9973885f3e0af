/*
 * Builder for ResetResponse starting from its default instance; the byte constructor just
 * delegates.
 */
package unnamed;

public final class ResetResponseBuilder extends MessageBuilder implements MessageOrBuilder {
    private ResetResponseBuilder() {
        super(ResetResponse.DEFAULT_INSTANCE);
    }

    ResetResponseBuilder(byte b) {
        this();
    }
}
