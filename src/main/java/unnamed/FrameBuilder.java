/*
 * Builder for Frame, seeded with its default instance and created by Frame.dynamicMethod case 5.
 */
package unnamed;

public final class FrameBuilder extends MessageBuilder
    implements MessageOrBuilder {
    private FrameBuilder() {
        super(Frame.DEFAULT_INSTANCE);
    }

    FrameBuilder(byte b) {
        this();
    }
}
