package unnamed;

public final class Label4Builder extends MessageBuilder implements MessageOrBuilder
{
    private Label4Builder() {
        super(Label4.DEFAULT_INSTANCE);
    }
    
    public final Label4Builder setLabel(final String s) {
        this.copyOnWrite();
        final Label4 label4 = (Label4)super.instance;
        if (s == null) {
            throw new NullPointerException();
        }
        label4.label_ = s;
        return this;
    }
    
    Label4Builder(final byte b) {
        this();
    }
}
