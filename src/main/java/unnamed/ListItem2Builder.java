package unnamed;

import java.util.Collection;

public final class ListItem2Builder extends MessageBuilder implements MessageOrBuilder {
    private ListItem2Builder() {
        super(ListItem2.DEFAULT_INSTANCE);
    }

    public final ListItem2Builder setName(String value) {
        copyOnWrite();
        ListItem2 listItem2 = (ListItem2) this.instance;
        if (value == null) {
            throw new NullPointerException();
        }
        listItem2.name = value;
        return this;
    }

    public final ListItem2Builder setPlaceId(String value) {
        copyOnWrite();
        ListItem2 listItem2 = (ListItem2) this.instance;
        if (value == null) {
            throw new NullPointerException();
        }
        listItem2.bitField0 |= 1;
        listItem2.placeId = value;
        return this;
    }

    public final ListItem2Builder setPhone(String value) {
        copyOnWrite();
        ListItem2 listItem2 = (ListItem2) this.instance;
        if (value == null) {
            throw new NullPointerException();
        }
        listItem2.phone = value;
        return this;
    }

    public final ListItem2Builder addAddressLines(String value) {
        copyOnWrite();
        ListItem2 listItem2 = (ListItem2) this.instance;
        if (value == null) {
            throw new NullPointerException();
        }
        if (!listItem2.addressLines.isModifiable()) {
            listItem2.addressLines = MessageBase.mutableCopy(listItem2.addressLines);
        }
        listItem2.addressLines.add(value);
        return this;
    }

    public final ListItem2Builder addAllAddressLines(Iterable values) {
        copyOnWrite();
        ListItem2 listItem2 = (ListItem2) this.instance;
        if (!listItem2.addressLines.isModifiable()) {
            listItem2.addressLines = MessageBase.mutableCopy(listItem2.addressLines);
        }
        for (Object value : values) {
            listItem2.addressLines.add(value);
        }
        return this;
    }

    public final ListItem2Builder setPlaceDetails(TimeRange value) {
        copyOnWrite();
        ListItem2 listItem2 = (ListItem2) this.instance;
        if (value == null) {
            throw new NullPointerException();
        }
        listItem2.placeDetails = value;
        return this;
    }

    public final ListItem2Builder setSize(Size2 value) {
        copyOnWrite();
        ListItem2 listItem2 = (ListItem2) this.instance;
        if (value == null) {
            throw new NullPointerException();
        }
        listItem2.size = value;
        return this;
    }

    public final ListItem2Builder setSize(MessageBuilder builder) {
        copyOnWrite();
        ListItem2 listItem2 = (ListItem2) this.instance;
        listItem2.size = (Size2) builder.build();
        return this;
    }

    public final ListItem2Builder setFeatureKey(TimeRange value) {
        copyOnWrite();
        ListItem2 listItem2 = (ListItem2) this.instance;
        if (value == null) {
            throw new NullPointerException();
        }
        listItem2.featureKey = value;
        return this;
    }

    public final ListItem2Builder setFeatureKey(MessageBuilder builder) {
        copyOnWrite();
        ListItem2 listItem2 = (ListItem2) this.instance;
        listItem2.featureKey = (TimeRange) builder.build();
        return this;
    }

    public final ListItem2Builder setLocation(Size2 value) {
        copyOnWrite();
        ListItem2 listItem2 = (ListItem2) this.instance;
        if (value == null) {
            throw new NullPointerException();
        }
        listItem2.location = value;
        return this;
    }

    public final ListItem2Builder setLocation(MessageBuilder builder) {
        copyOnWrite();
        ListItem2 listItem2 = (ListItem2) this.instance;
        listItem2.location = (Size2) builder.build();
        return this;
    }

    public final ListItem2Builder setMapsCoordinate(String value) {
        copyOnWrite();
        ListItem2 listItem2 = (ListItem2) this.instance;
        if (value == null) {
            throw new NullPointerException();
        }
        listItem2.mapsCoordinate = value;
        return this;
    }

    public final ListItem2Builder setTimeZoneId(String value) {
        copyOnWrite();
        ListItem2 listItem2 = (ListItem2) this.instance;
        if (value == null) {
            throw new NullPointerException();
        }
        listItem2.timeZoneId = value;
        return this;
    }

    public final ListItem2Builder setLocationTag(String value) {
        copyOnWrite();
        ListItem2 listItem2 = (ListItem2) this.instance;
        if (value == null) {
            throw new NullPointerException();
        }
        listItem2.locationTag = value;
        return this;
    }

    public final ListItem2Builder setTimeRange(TimeRange value) {
        copyOnWrite();
        ListItem2 listItem2 = (ListItem2) this.instance;
        if (value == null) {
            throw new NullPointerException();
        }
        listItem2.timeRange = value;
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
