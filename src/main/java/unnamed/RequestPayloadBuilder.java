/*
 * Builder whose working message starts from RequestPayload.DEFAULT_INSTANCE;
 * RequestPayload.dynamicMethod creates it through the byte constructor.
 */
package unnamed;

public final class RequestPayloadBuilder extends MessageBuilder implements MessageOrBuilder {
    private RequestPayloadBuilder() {
        super(RequestPayload.DEFAULT_INSTANCE);
    }

    RequestPayloadBuilder(byte b) {
        this();
    }
}
