/*
 * Builder for Value. setValue writes the string after copyOnWrite, rejects null with
 * NullPointerException, and returns the builder for chaining.
 */
package unnamed;

public final class ValueBuilder extends MessageBuilder implements MessageOrBuilder
{
    private ValueBuilder() {
        super(Value.DEFAULT_INSTANCE);
    }
    
    public final ValueBuilder setValue(final String s) {
        this.copyOnWrite();
        final Value value = (Value)super.instance;
        if (s == null) {
            throw new NullPointerException();
        }
        value.value_ = s;
        return this;
    }
    
    ValueBuilder(final byte b) {
        this();
    }
}
