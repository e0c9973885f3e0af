/*
 * Builds a Border by writing its width, height and spacing on the builder's instance. Each setter
 * calls copyOnWrite before it writes, then returns the builder so calls can chain.
 */
package unnamed;

public final class BorderBuilder extends MessageBuilder implements MessageOrBuilder {
    private BorderBuilder() {
        super(Border.DEFAULT_INSTANCE);
    }

    public final BorderBuilder setWidth(int value) {
        copyOnWrite();
        Border border = (Border) this.instance;
        border.width = value;
        return this;
    }

    public final BorderBuilder setHeight(int value) {
        copyOnWrite();
        Border border = (Border) this.instance;
        border.height = value;
        return this;
    }

    public final BorderBuilder setSpacing(int value) {
        copyOnWrite();
        Border border = (Border) this.instance;
        border.spacing = value;
        return this;
    }

    /**
     * A package-level route to the private constructor; the byte is ignored.
     */
    BorderBuilder(byte unused) {
        this();
    }
}
