/*
 * Builder over Measure.DEFAULT_INSTANCE whose two methods each copy on write, zero one dimension
 * of the wrapped Measure and return this.
 */
package unnamed;

public final class ResetBuilder extends MessageBuilder implements MessageOrBuilder {
    private ResetBuilder() {
        super(Measure.DEFAULT_INSTANCE);
    }

    public final ResetBuilder clearWidth(int width) {
        copyOnWrite();
        ((Measure) this.instance).width_ = 0;
        return this;
    }

    public final ResetBuilder clearLimit(int limit) {
        copyOnWrite();
        ((Measure) this.instance).height_ = 0;
        return this;
    }

    ResetBuilder(byte b) {
        this();
    }
}
