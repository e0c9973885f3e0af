package unnamed;

public final class FeatureBuilder2 extends MessageBuilder implements MessageOrBuilder {
    private FeatureBuilder2() {
        super(GeocodeFilter.DEFAULT_INSTANCE);
    }

    public final FeatureBuilder2 setType(GeometryType2 value) {
        this.copyOnWrite();
        GeocodeFilter feature = (GeocodeFilter) this.instance;
        if (value == null) {
            throw new NullPointerException();
        }
        feature.bitField |= 1;
        feature.level = value.number;
        return this;
    }

    public final FeatureBuilder2 setPoint(Point4 value) {
        this.copyOnWrite();
        GeocodeFilter feature = (GeocodeFilter) this.instance;
        if (value == null) {
            throw new NullPointerException();
        }
        feature.point = value;
        feature.bitField |= 2;
        return this;
    }

    FeatureBuilder2(byte unused) {
        this();
    }
}
