/*
 * Builder for FlushRequest seeded with its default instance; the byte constructor only delegates.
 */
package unnamed;

public final class FlushRequestBuilder extends MessageBuilder implements MessageOrBuilder {
    private FlushRequestBuilder() {
        super(FlushRequest.DEFAULT_INSTANCE);
    }

    FlushRequestBuilder(byte b) {
        this();
    }
}
