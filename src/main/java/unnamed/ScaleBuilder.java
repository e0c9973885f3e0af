/*
 * Builder for ScaleMessage whose only setter writes the scale field.
 */
package unnamed;

public final class ScaleBuilder extends MessageBuilder<ScaleMessage, ScaleBuilder> implements MessageOrBuilder {
    private ScaleBuilder() { super(ScaleMessage.DEFAULT_INSTANCE); }

    /**
     * Calls copyOnWrite before touching the instance, then sets presence bit 0x40 along with the
     * value, and returns this for chaining.
     */
    public final ScaleBuilder setScale(float value) {
        copyOnWrite();
        ScaleMessage localScaleMessage = (ScaleMessage) this.instance;
        localScaleMessage.bitField0 |= 0x40;
        localScaleMessage.scale = value;
        return this;
    }

    ScaleBuilder(byte unused) { this(); }
}
