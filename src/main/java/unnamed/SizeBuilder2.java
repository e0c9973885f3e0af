package unnamed;

public final class SizeBuilder2 extends MessageBuilder implements MessageOrBuilder {
    private SizeBuilder2() {
        super(GeoPoint.DEFAULT_INSTANCE);
    }

    public final SizeBuilder2 setWidth(int width) {
        copyOnWrite();
        ((GeoPoint) this.instance).width = width;
        return this;
    }

    public final SizeBuilder2 setHeight(int height) {
        copyOnWrite();
        ((GeoPoint) this.instance).height = height;
        return this;
    }

    SizeBuilder2(byte unused) {
        this();
    }
}
