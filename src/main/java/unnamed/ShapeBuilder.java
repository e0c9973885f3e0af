/*
 * Builder for Shape2 whose setters each copy on write, store one field, set its presence bit and
 * return the builder for chaining.
 */
package unnamed;

public final class ShapeBuilder extends MessageBuilder implements MessageOrBuilder {
    private ShapeBuilder() {
        super(Shape2.DEFAULT_INSTANCE);
    }

    public final ShapeBuilder setCenter(MapPoint value) {
        this.copyOnWrite();
        Shape2 shape = (Shape2) this.instance;
        // A null centre throws here, after copyOnWrite but before the field or its bit changes, so
        // the shape keeps its old centre.
        if (value == null) {
            throw new NullPointerException();
        }
        shape.point = value;
        shape.bitField |= 1;
        return this;
    }

    public final ShapeBuilder setX(int value) {
        this.copyOnWrite();
        Shape2 shape = (Shape2) this.instance;
        // Bits 2, 4 and 8 mark x, y and z; setting a value of 0 still sets its bit.
        shape.bitField |= 2;
        shape.x = value;
        return this;
    }

    public final ShapeBuilder setY(int value) {
        this.copyOnWrite();
        Shape2 shape = (Shape2) this.instance;
        shape.bitField |= 4;
        shape.y = value;
        return this;
    }

    public final ShapeBuilder setZ(int value) {
        this.copyOnWrite();
        Shape2 shape = (Shape2) this.instance;
        shape.bitField |= 8;
        shape.z = value;
        return this;
    }

    ShapeBuilder(byte unused) {
        this();
    }
}
