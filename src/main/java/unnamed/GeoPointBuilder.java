/*
 * Sets a GeoPoint's width and height; each setter calls copyOnWrite before writing its field and
 * returns this, so calls chain.
 */
package unnamed;

public final class GeoPointBuilder extends MessageBuilder implements MessageOrBuilder {
    private GeoPointBuilder() {
        super(GeoPoint.DEFAULT_INSTANCE);
    }

    public final GeoPointBuilder setWidth(int width) {
        copyOnWrite();
        ((GeoPoint) this.instance).width = width;
        return this;
    }

    public final GeoPointBuilder setHeight(int height) {
        copyOnWrite();
        ((GeoPoint) this.instance).height = height;
        return this;
    }

    GeoPointBuilder(byte unused) {
        this();
    }
}
