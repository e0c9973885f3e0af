package unnamed;

public final class Label4Builder extends MessageBuilder implements MessageOrBuilder
{
    private Label4Builder() {
        super(IdLabel.DEFAULT_INSTANCE);
    }
    
    public final Label4Builder setLabel(final String s) {
        this.copyOnWrite();
        final IdLabel label4 = (IdLabel)super.instance;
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
