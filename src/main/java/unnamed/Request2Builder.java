/*
 * Builder for Request2 messages that starts from the default instance and has no setters.
 */
package unnamed;

public final class Request2Builder extends MessageBuilder
        implements MessageOrBuilder {

    private Request2Builder() {
        super(Request2.DEFAULT_INSTANCE);
    }

    Request2Builder(byte b) {
        this();
    }
}
