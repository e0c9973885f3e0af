/*
 * Builder bound to ResultStatusMessage's default instance; the byte constructor ignores its
 * argument and delegates to the private one.
 */
package unnamed;

public final class ResultStatusMessageBuilder extends MessageBuilder implements MessageOrBuilder {
    private ResultStatusMessageBuilder() {
        super(ResultStatusMessage.defaultInstance);
    }

    ResultStatusMessageBuilder(byte ignored) {
        this();
    }
}
