/*
 * Fills a GeocodeFilter: setType stores the type's number in level and sets bit 1, setPoint stores
 * the point and sets bit 2, and both reject null.
 */
package unnamed;

public final class GeocodeFilterBuilder extends MessageBuilder implements MessageOrBuilder {
    private GeocodeFilterBuilder() {
        super(GeocodeFilter.DEFAULT_INSTANCE);
    }

    public final GeocodeFilterBuilder setType(GeocodeGeometryType value) {
        // copyOnWrite runs before the null check, so a null value throws only after that call has
        // happened.
        this.copyOnWrite();
        GeocodeFilter feature = (GeocodeFilter) this.instance;
        if (value == null) {
            throw new NullPointerException();
        }
        feature.bitField |= 1;
        feature.level = value.number;
        return this;
    }

    public final GeocodeFilterBuilder setPoint(MapPoint value) {
        this.copyOnWrite();
        GeocodeFilter feature = (GeocodeFilter) this.instance;
        if (value == null) {
            throw new NullPointerException();
        }
        feature.point = value;
        feature.bitField |= 2;
        return this;
    }

    GeocodeFilterBuilder(byte unused) {
        this();
    }
}
