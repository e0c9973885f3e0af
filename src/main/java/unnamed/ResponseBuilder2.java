/*
 * Builder for Response2 with no setters of its own.
 */
package unnamed;

public final class ResponseBuilder2 extends MessageBuilder implements MessageOrBuilder {
    private ResponseBuilder2() {
        super(Response2.DEFAULT_INSTANCE);
    }

    ResponseBuilder2(byte unused) {
        this();
    }
}
