/*
 * Builder for StatusResponse, starting from its default instance; it declares no setters.
 */
package unnamed;

public final class StatusResponseBuilder extends MessageBuilder implements MessageOrBuilder {
    private StatusResponseBuilder() {
        super(StatusResponse.DEFAULT_INSTANCE);
    }

    StatusResponseBuilder(byte b) {
        this();
    }
}
