package unnamed;

public final class ListItem2Builder extends MessageBuilder implements MessageOrBuilder {
    private ListItem2Builder() {
        super(ListItem2.DEFAULT_INSTANCE);
    }

    public final ListItem2Builder setFeatureKey(MessageBuilder builder) {
        copyOnWrite();
        ListItem2 listItem2 = (ListItem2) this.instance;
        listItem2.featureKey = (TimeRange) builder.build();
        return this;
    }

    public final ListItem2Builder setLocation(MessageBuilder builder) {
        copyOnWrite();
        ListItem2 listItem2 = (ListItem2) this.instance;
        listItem2.location = (Size2) builder.build();
        return this;
    }

    public final ListItem2Builder setLocality(String value) {
        copyOnWrite();
        ListItem2 listItem2 = (ListItem2) this.instance;
        if (value == null) {
            throw new NullPointerException();
        }
        listItem2.locality = value;
        return this;
    }

    ListItem2Builder(byte unused) {
        this();
    }
}
