/*
 * Builder for Ad that starts from Ad.DEFAULT_INSTANCE; each setter calls copyOnWrite before
 * changing the wrapped instance and returns this for chaining.
 */
package unnamed;

public final class AdBuilder extends MessageBuilder implements MessageOrBuilder {
    private AdBuilder() {
        super(Ad.DEFAULT_INSTANCE);
    }

    public final AdBuilder setName(String name) {
        copyOnWrite();
        Ad ad = (Ad) this.instance;
        // A null name throws NullPointerException and leaves the field unchanged.
        if (name == null) {
            throw new NullPointerException();
        }
        ad.name = name;
        return this;
    }

    public final AdBuilder setLink(String link) {
        copyOnWrite();
        Ad ad = (Ad) this.instance;
        if (link == null) {
            throw new NullPointerException();
        }
        ad.link = link;
        return this;
    }

    AdBuilder(byte b) {
        this();
    }
}
