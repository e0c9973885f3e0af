/*
 * Builds a LayoutWrapper. setLayout calls copyOnWrite, rejects null with NullPointerException,
 * stores the layout, sets bit 1 and returns this for chaining.
 */
package unnamed;

public final class LayoutWrapperBuilder extends MessageBuilder implements MessageOrBuilder {
    private LayoutWrapperBuilder() {
        super(LayoutWrapper.defaultInstance);
    }

    public final LayoutWrapperBuilder setLayout(Layout layout) {
        this.copyOnWrite();
        LayoutWrapper wrapper = (LayoutWrapper) this.instance;
        if (layout == null) {
            throw new NullPointerException();
        } else {
            wrapper.layout = layout;
            wrapper.bitField |= 1;
            return this;
        }
    }

    /**
     * Lets LayoutWrapper create builders; the byte is ignored.
     */
    LayoutWrapperBuilder(byte unused) { this(); }
}
