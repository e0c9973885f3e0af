/*
 * Builder for TextMessage, seeded with TextMessage.DEFAULT_INSTANCE, declaring no setters of its
 * own.
 */
package unnamed;

public final class TextMessageBuilder extends MessageBuilder implements MessageOrBuilder {
    private TextMessageBuilder() {
        super(TextMessage.DEFAULT_INSTANCE);
    }

    TextMessageBuilder(byte ignored) {
        this();
    }
}
