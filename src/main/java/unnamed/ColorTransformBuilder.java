/*
 * Builds a ColorTransform by changing the builder's instance. Each setter runs copyOnWrite first,
 * stores the value, ORs in that field's presence bit and returns this for chaining.
 */
package unnamed;

public final class ColorTransformBuilder extends MessageBuilder implements MessageOrBuilder {
    private ColorTransformBuilder() {
        super(ColorTransform.defaultInstance);
    }

    public final ColorTransformBuilder setFrom(Flags3 from) {
        this.copyOnWrite();
        ColorTransform transform = (ColorTransform) this.instance;
        // A null from throws after copyOnWrite has already run, leaving the field and bit 1
        // unchanged.
        if (from == null) {
            throw new NullPointerException();
        } else {
            transform.from = from;
            transform.bitField |= 1;
            return this;
        }
    }

    public final ColorTransformBuilder setTo(Flags3 to) {
        this.copyOnWrite();
        ColorTransform transform = (ColorTransform) this.instance;
        if (to == null) {
            throw new NullPointerException();
        } else {
            transform.to = to;
            transform.bitField |= 2;
            return this;
        }
    }

    public final ColorTransformBuilder setStrength(float strength) {
        this.copyOnWrite();
        ColorTransform transform = (ColorTransform) this.instance;
        transform.bitField |= 4;
        transform.strength = strength;
        return this;
    }

    /**
     * Package-level entry so ColorTransform can create builders; the byte is ignored.
     */
    ColorTransformBuilder(byte unused) { this(); }
}
