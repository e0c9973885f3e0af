/*
 * Fills in a Config5 through chained setters. Each setter calls copyOnWrite, writes one public
 * field, ORs in its presence bit and returns this.
 */
package unnamed;

public final class ConfigBuilder5 extends MessageBuilder implements MessageOrBuilder {
    private ConfigBuilder5() { super(Config5.defaultInstance); }

    /**
     * Reads the label from the builder's current instance, so it shows the value stored by an
     * earlier setLabel.
     */
    public final ByteString getLabel() { return ((Config5) this.instance).label; }
    public final ConfigBuilder5 setLabel(ByteString label) {
        this.copyOnWrite();
        Config5 config = (Config5) this.instance;
        // A null label throws before the mask or the field changes, though copyOnWrite has already
        // run.
        if (label == null) throw new NullPointerException();
        config.bitField |= 1;
        config.label = label;
        return this;
    }

    public final ConfigBuilder5 setTransform(ColorTransform transform) {
        this.copyOnWrite();
        Config5 config = (Config5) this.instance;
        if (transform == null) {
            throw new NullPointerException();
        } else {
            config.transform = transform;
            config.bitField |= 2;
            return this;
        }
    }

    public final ConfigBuilder5 setRatio(double ratio) {
        this.copyOnWrite();
        Config5 config = (Config5) this.instance;
        config.bitField |= 4;
        config.ratio = ratio;
        return this;
    }

    public final ConfigBuilder5 setWidth(int width) {
        this.copyOnWrite();
        Config5 config = (Config5) this.instance;
        // Bits combine by OR: setting width and then height gives 8 | 16 = 24, and calling the
        // same setter again leaves the mask as it was.
        config.bitField |= 8;
        config.width = width;
        return this;
    }

    public final ConfigBuilder5 setHeight(int height) {
        this.copyOnWrite();
        Config5 config = (Config5) this.instance;
        config.bitField |= 16;
        config.height = height;
        return this;
    }

    public final ConfigBuilder5 setPadding(int padding) {
        this.copyOnWrite();
        Config5 config = (Config5) this.instance;
        config.bitField |= 32;
        config.padding = padding;
        return this;
    }

    public final ConfigBuilder5 setDepth(int depth) {
        this.copyOnWrite();
        Config5 config = (Config5) this.instance;
        config.bitField |= 64;
        config.depth = depth;
        return this;
    }
    
    /**
     * Package-level constructor used by Config5 to create builders; the byte argument is ignored.
     */
    ConfigBuilder5(byte unused) { this(); }
}
