package unnamed;

public final class LabelBuilder3 extends MessageBuilder implements MessageOrBuilder
{
    private LabelBuilder3() {
        super(Label4.DEFAULT_INSTANCE);
    }
    
    public final LabelBuilder3 setLabel(final String s) {
        this.copyOnWrite();
        final Label4 label4 = (Label4)super.instance;
        if (s == null) {
            throw new NullPointerException();
        }
        label4.label_ = s;
        return this;
    }
    
    LabelBuilder3(final byte b) {
        this();
    }
}
