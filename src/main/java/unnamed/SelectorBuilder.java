/*
 * Builds Selector from its default instance; Selector.dynamicMethod uses the byte constructor.
 */
package unnamed;

public final class SelectorBuilder extends MessageBuilder implements MessageOrBuilder {
    private SelectorBuilder() {
        super(Selector.DEFAULT_INSTANCE);
    }

    SelectorBuilder(byte unused) {
        this();
    }
}
