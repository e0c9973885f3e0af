/*
 * Builder for MapPoint whose setters each mark a presence bit, store a coordinate and return the
 * builder for chaining.
 */
package unnamed;

public final class PointBuilder extends MessageBuilder implements MessageOrBuilder {
    private PointBuilder() {
        super(MapPoint.DEFAULT_INSTANCE);
    }

    public final PointBuilder setX(int value) {
        this.copyOnWrite();
        MapPoint point = (MapPoint) this.instance;
        // Bit 1 marks x as set, and bit 2 in setY marks y; copyOnWrite runs first in both.
        point.bitField |= 1;
        point.x = value;
        return this;
    }

    public final PointBuilder setY(int value) {
        this.copyOnWrite();
        MapPoint point = (MapPoint) this.instance;
        point.bitField |= 2;
        point.y = value;
        return this;
    }

    PointBuilder(byte unused) {
        this();
    }
}
