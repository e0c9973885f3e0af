/*
 * Builder for AckResponse, started from its shared default instance; the byte constructor ignores
 * its argument.
 */
package unnamed;

public final class AckResponseBuilder extends MessageBuilder implements MessageOrBuilder {
    private AckResponseBuilder() {
        super(AckResponse.DEFAULT_INSTANCE);
    }

    AckResponseBuilder(byte b) {
        this();
    }
}
