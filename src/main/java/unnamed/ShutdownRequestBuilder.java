/*
 * Builder for ShutdownRequest seeded with its default instance; the byte constructor only
 * delegates.
 */
package unnamed;

public final class ShutdownRequestBuilder extends MessageBuilder implements MessageOrBuilder {
    private ShutdownRequestBuilder() {
        super(ShutdownRequest.DEFAULT_INSTANCE);
    }

    ShutdownRequestBuilder(byte b) {
        this();
    }
}
