/*
 * Builder for EmptyMessage2 that starts from its default instance and adds no setters.
 */
package unnamed;

public final class EmptyMessageBuilder2 extends MessageBuilder implements MessageOrBuilder {
    private EmptyMessageBuilder2() {
        super(EmptyMessage2.DEFAULT_INSTANCE);
    }

    EmptyMessageBuilder2(byte ignored) {
        this();
    }
}
