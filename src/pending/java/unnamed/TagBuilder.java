package unnamed;

public final class TagBuilder extends meb implements mfu {
    private TagBuilder() {
        super(Label5.DEFAULT_INSTANCE);
    }

    public final TagBuilder setLabel(String str) {
        e();
        Label5 label = (Label5) this.b;
        if (str == null) {
            throw new NullPointerException();
        }
        label.bitField |= 1;
        label.text = str;
        return this;
    }

    TagBuilder(byte b) {
        this();
    }
}
