package unnamed;

public final class ConfigBuilder5 extends MessageBuilder implements MessageOrBuilder {
    private ConfigBuilder5() { super(Config5.defaultInstance); }

    public final ByteString getLabel() { return ((Config5) this.message).label; }
    public final ConfigBuilder5 setLabel(ByteString label) {
        this.ensureMutable();
        Config5 config = (Config5) this.message;
        if (label == null) throw new NullPointerException();
        config.bitField |= 1;
        config.label = label;
        return this;
    }

    public final ConfigBuilder5 setTransform(ColorTransform transform) {
        this.ensureMutable();
        Config5 config = (Config5) this.message;
        if (transform == null) {
            throw new NullPointerException();
        } else {
            config.transform = transform;
            config.bitField |= 2;
            return this;
        }
    }

    public final ConfigBuilder5 setRatio(double ratio) {
        this.ensureMutable();
        Config5 config = (Config5) this.message;
        config.bitField |= 4;
        config.ratio = ratio;
        return this;
    }

    public final ConfigBuilder5 setWidth(int width) {
        this.ensureMutable();
        Config5 config = (Config5) this.message;
        config.bitField |= 8;
        config.width = width;
        return this;
    }

    public final ConfigBuilder5 setHeight(int height) {
        this.ensureMutable();
        Config5 config = (Config5) this.message;
        config.bitField |= 16;
        config.height = height;
        return this;
    }

    public final ConfigBuilder5 setPadding(int padding) {
        this.ensureMutable();
        Config5 config = (Config5) this.message;
        config.bitField |= 32;
        config.padding = padding;
        return this;
    }

    public final ConfigBuilder5 setDepth(int depth) {
        this.ensureMutable();
        Config5 config = (Config5) this.message;
        config.bitField |= 64;
        config.depth = depth;
        return this;
    }
    
    ConfigBuilder5(byte unused) { this(); }
}
