/*
 * Builder for StyleSheet2 messages, started from StyleSheet2.DEFAULT_INSTANCE; the byte
 * constructor only forwards to the private one.
 */
package unnamed;

public final class StyleSheet2Builder extends MessageBuilder implements MessageOrBuilder {
    private StyleSheet2Builder() {
        super(StyleSheet2.DEFAULT_INSTANCE);
    }

    StyleSheet2Builder(byte unused) {
        this();
    }
}
