/*
 * Fills a RenderConfig through chained setters and adders that act on the builder's working
 * instance. Every mutator calls copyOnWrite first. Scalar setters set a presence bit in bitField0
 * (zoom 1, screen size 2, language 4, scale 8), while the list adders set no bit. Enum arguments
 * are stored as their numeric ids.
 */
package unnamed;

public final class RenderConfigBuilder extends MessageBuilder implements MessageOrBuilder {

    private RenderConfigBuilder() {
        super(RenderConfig.DEFAULT_INSTANCE);
    }

    public final RenderConfigBuilder setZoomLevel(int n) {
        // copyOnWrite runs before the instance is read, so changes land on whatever working copy
        // it leaves in place.
        this.copyOnWrite();
        RenderConfig message = (RenderConfig)this.instance;
        // For example, setZoomLevel(12) followed by setScale(2f) leaves bitField0 at 1 | 8 = 9.
        message.bitField0 |= 1;
        message.zoomLevel = n;
        return this;
    }

    public final RenderConfigBuilder addFormat(ImageFormat value) {
        this.copyOnWrite();
        RenderConfig message = (RenderConfig)this.instance;
        // The null check comes after copyOnWrite, so a null argument still triggers copyOnWrite
        // before the NullPointerException.
        if (value == null) {
            throw new NullPointerException();
        }
        // A list that reports itself unmodifiable is replaced by a mutable copy before appending,
        // so a shared list is never written to.
        if (!message.formats.isModifiable()) {
            message.formats = MessageBase.mutableCopy(message.formats);
        }
        // Stores the enum's numeric id, not the constant, and repeated calls append duplicates.
        message.formats.addInt(value.imageFormatId);
        return this;
    }

    public final RenderConfigBuilder addCopyrightMode(CopyrightMode value) {
        this.copyOnWrite();
        RenderConfig message = (RenderConfig)this.instance;
        if (value == null) {
            throw new NullPointerException();
        }
        if (!message.copyrightModes.isModifiable()) {
            message.copyrightModes = MessageBase.mutableCopy(message.copyrightModes);
        }
        // As with formats, only the numeric id is kept, and presence is read from the list length,
        // not from bitField0.
        message.copyrightModes.addInt(value.copyrightModeId);
        return this;
    }

    public final RenderConfigBuilder setScreenSize(ScreenSize value) {
        this.copyOnWrite();
        RenderConfig message = (RenderConfig)this.instance;
        if (value == null) {
            throw new NullPointerException();
        }
        // Bit 2 marks screenSize as explicitly set, even if the value equals the constructor's
        // default of 1.
        message.bitField0 |= 2;
        message.screenSize = value.screenSizeId;
        return this;
    }

    public final RenderConfigBuilder setLanguage(Language value) {
        this.copyOnWrite();
        RenderConfig message = (RenderConfig)this.instance;
        if (value == null) {
            throw new NullPointerException();
        }
        // Bit 4 records the language as present, and the stored value is the constant's
        // languageId.
        message.bitField0 |= 4;
        message.language = value.languageId;
        return this;
    }

    public final RenderConfigBuilder setScale(float n) {
        this.copyOnWrite();
        RenderConfig message = (RenderConfig)this.instance;
        // Bit 8 marks scale present. Any float is accepted unchecked, including NaN and negatives.
        message.bitField0 |= 8;
        message.scale = n;
        return this;
    }

    public final RenderConfigBuilder addLayer(LayerSpecBuilder b) {
        this.copyOnWrite();
        RenderConfig message = (RenderConfig)this.instance;
        // The shared empty list is replaced by a mutable copy before the first layer is appended.
        if (!message.layers.isModifiable()) {
            message.layers = MessageBase.mutableCopy(message.layers);
        }
        // The LayerSpecBuilder is built here, at call time, and the result is cast to LayerSpec
        // before it is stored.
        message.layers.add((LayerSpec) b.build());
        return this;
    }

    /**
     * The byte is ignored; RenderConfig.dynamicMethod uses this package-private constructor to
     * create builders.
     */
    RenderConfigBuilder(byte b2) {
        this();
    }
}
