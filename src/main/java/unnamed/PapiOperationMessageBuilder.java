/*
 * Builder bound to PapiOperationMessage's default instance; the byte constructor discards its
 * argument and delegates to the private one.
 */
package unnamed;

public final class PapiOperationMessageBuilder extends MessageBuilder implements MessageOrBuilder {
    private PapiOperationMessageBuilder() {
        super(PapiOperationMessage.defaultInstance);
    }

    PapiOperationMessageBuilder(byte ignored) {
        this();
    }
}
