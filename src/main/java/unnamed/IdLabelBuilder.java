/*
 * Builds IdLabel messages starting from IdLabel's default instance. setLabel writes a non-null
 * label into the builder's instance and returns the builder for chaining.
 */
package unnamed;

public final class IdLabelBuilder extends MessageBuilder implements MessageOrBuilder
{
    private IdLabelBuilder() {
        super(IdLabel.DEFAULT_INSTANCE);
    }
    
    public final IdLabelBuilder setLabel(final String s) {
        this.copyOnWrite();
        final IdLabel label4 = (IdLabel)super.instance;
        if (s == null) {
            throw new NullPointerException();
        }
        label4.label_ = s;
        return this;
    }
    
    IdLabelBuilder(final byte b) {
        this();
    }
}
