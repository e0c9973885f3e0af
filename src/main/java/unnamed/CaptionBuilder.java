/*
 * Setter-less builder whose base is Tag.DEFAULT_INSTANCE; Tag's dynamicMethod returns it.
 */
package unnamed;

public final class CaptionBuilder extends MessageBuilder implements MessageOrBuilder {
    private CaptionBuilder() {
        super(Tag.DEFAULT_INSTANCE);
    }

    CaptionBuilder(byte b) {
        this();
    }
}
