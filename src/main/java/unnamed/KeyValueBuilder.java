/*
 * Builder for KeyValue. The setters reject null and return the builder so calls can be chained.
 */
package unnamed;

public final class KeyValueBuilder extends MessageBuilder implements MessageOrBuilder
{
    private KeyValueBuilder() {
        super(KeyValue.DEFAULT_INSTANCE);
    }
    
    public final KeyValueBuilder setKey(final String s) {
        // copyOnWrite runs before the null check. setKey(null) still triggers it, then throws
        // NullPointerException before key_ changes.
        this.copyOnWrite();
        final KeyValue keyValue = (KeyValue)super.instance;
        if (s == null) {
            throw new NullPointerException();
        }
        keyValue.key_ = s;
        return this;
    }
    
    public final KeyValueBuilder setVal(final String s) {
        this.copyOnWrite();
        final KeyValue keyValue = (KeyValue)super.instance;
        if (s == null) {
            throw new NullPointerException();
        }
        keyValue.val_ = s;
        return this;
    }
    
    KeyValueBuilder(final byte b) {
        this();
    }
}
