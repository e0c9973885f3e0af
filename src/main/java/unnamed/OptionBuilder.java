/*
 * Builder for Option. The two string setters reject null, and setOptions builds an Info from an
 * InfoBuilder and stores it.
 */
package unnamed;

public final class OptionBuilder extends MessageBuilder implements MessageOrBuilder
{
    private OptionBuilder() {
        super(Option.DEFAULT_INSTANCE);
    }
    
    public final OptionBuilder setTitle(final String s) {
        // copyOnWrite comes before the null check, so a null title throws after it but leaves
        // title_ as it was.
        this.copyOnWrite();
        final Option option = (Option)super.instance;
        if (s == null) {
            throw new NullPointerException();
        }
        option.title_ = s;
        return this;
    }
    
    public final OptionBuilder setDescription(final String s) {
        this.copyOnWrite();
        final Option option = (Option)super.instance;
        if (s == null) {
            throw new NullPointerException();
        }
        option.description_ = s;
        return this;
    }
    
    public final OptionBuilder setOptions(final InfoBuilder itemBuilder4) {
        this.copyOnWrite();
        final Option option = (Option)super.instance;
        // If itemBuilder4 is null, the build() call throws NullPointerException.
        option.options_ = (Info)itemBuilder4.build();
        return this;
    }
    
    OptionBuilder(final byte b) {
        this();
    }
}
