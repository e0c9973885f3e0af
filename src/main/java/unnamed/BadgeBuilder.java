/*
 * Builder for Badge whose setters call copyOnWrite before touching the wrapped instance and return
 * this for chaining.
 */
package unnamed;

public final class BadgeBuilder extends MessageBuilder implements MessageOrBuilder {
    private BadgeBuilder() {
        super(Badge.DEFAULT_INSTANCE);
    }

    public final BadgeBuilder setName(String name) {
        copyOnWrite();
        Badge badge = (Badge) this.instance;
        // A null name throws NullPointerException.
        if (name == null) {
            throw new NullPointerException();
        }
        badge.name = name;
        return this;
    }

    public final BadgeBuilder setSize(InfoBuilder size) {
        copyOnWrite();
        ((Badge) this.instance).size = (Info) size.build();
        return this;
    }

    public final BadgeBuilder setWidth(int width) {
        copyOnWrite();
        ((Badge) this.instance).width = width;
        return this;
    }

    public final BadgeBuilder setQuota(Quota quota) {
        copyOnWrite();
        Badge badge = (Badge) this.instance;
        // A null quota is rejected explicitly with NullPointerException.
        if (quota == null) {
            throw new NullPointerException();
        }
        badge.quota = quota;
        return this;
    }

    BadgeBuilder(byte b) {
        this();
    }
}
