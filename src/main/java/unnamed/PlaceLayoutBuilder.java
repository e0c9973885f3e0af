/*
 * Builds PageLayout messages starting from its default instance. Each setter calls copyOnWrite
 * first, then writes the field directly on the instance and returns the builder for chaining.
 */
package unnamed;

public final class PlaceLayoutBuilder extends MessageBuilder implements MessageOrBuilder {
    private PlaceLayoutBuilder() {
        super(PageLayout.defaultInstance);
    }

    PlaceLayoutBuilder(byte unused) {
        this();
    }

    public final PlaceLayoutBuilder setSubtitle(String subtitle) {
        copyOnWrite();
        ((PageLayout) this.instance).subtitle = subtitle;
        return this;
    }

    public final PlaceLayoutBuilder setImage(InfoBuilder image) {
        copyOnWrite();
        ((PageLayout) this.instance).image = (Info) image.build();
        return this;
    }
}
