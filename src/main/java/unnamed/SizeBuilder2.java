package unnamed;

public final class SizeBuilder2 extends MessageBuilder implements MessageOrBuilder {
    private SizeBuilder2() {
        super(Size2.DEFAULT_INSTANCE);
    }

    public final SizeBuilder2 setWidth(int width) {
        copyOnWrite();
        ((Size2) this.instance).width = width;
        return this;
    }

    public final SizeBuilder2 setHeight(int height) {
        copyOnWrite();
        ((Size2) this.instance).height = height;
        return this;
    }

    SizeBuilder2(byte unused) {
        this();
    }
}
