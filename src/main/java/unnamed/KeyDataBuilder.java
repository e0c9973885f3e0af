/*
 * Builds KeyData messages, starting from its default instance.
 */
package unnamed;

public final class KeyDataBuilder extends MessageBuilder implements MessageOrBuilder {
    private KeyDataBuilder() {
        super(KeyData.DEFAULT_INSTANCE);
    }

    KeyDataBuilder(byte unused) {
        this();
    }
}
