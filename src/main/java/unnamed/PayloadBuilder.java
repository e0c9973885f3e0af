/*
 * Builder for Payload starting from its default instance; it declares no setters.
 */
package unnamed;

public final class PayloadBuilder extends MessageBuilder implements MessageOrBuilder {
    private PayloadBuilder() {
        super(Payload.DEFAULT_INSTANCE);
    }

    PayloadBuilder(byte b) {
        this();
    }
}
