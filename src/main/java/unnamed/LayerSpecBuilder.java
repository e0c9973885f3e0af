/*
 * Builds a LayerSpec by changing the builder's working instance through setSize, which marks
 * presence in bitField0.
 */
package unnamed;

public final class LayerSpecBuilder extends MessageBuilder implements MessageOrBuilder {

    private LayerSpecBuilder() {
        super(LayerSpec.DEFAULT_INSTANCE);
    }

    public final LayerSpecBuilder setSize(int size) {
        // Runs before the instance is cast and changed, so any copy it makes is the object that
        // receives the new value.
        this.copyOnWrite();
        LayerSpec message = (LayerSpec)this.instance;
        // Bit 1 records that size was set explicitly, which tells it apart from the default 0.
        message.bitField0 |= 1;
        message.size = size;
        return this;
    }

    /**
     * The byte is ignored; package code such as LayerSpec.dynamicMethod uses this to reach the
     * private constructor.
     */
    LayerSpecBuilder(byte b2) {
        this();
    }
}
