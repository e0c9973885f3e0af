/*
 * Builder seeded with Label2.DEFAULT_INSTANCE; the byte constructor ignores its argument.
 */
package unnamed;

public final class LabelBuilder extends MessageBuilder implements MessageOrBuilder {
    private LabelBuilder() {
        super(Label2.DEFAULT_INSTANCE);
    }

    LabelBuilder(byte b) {
        this();
    }
}
