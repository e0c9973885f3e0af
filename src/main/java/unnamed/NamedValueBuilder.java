/*
 * Builder that sets NamedValue's name and value on its working instance and rejects nulls.
 */
package unnamed;

public final class NamedValueBuilder
        extends MessageBuilder
        implements MessageOrBuilder {
    private NamedValueBuilder() {
        super(NamedValue.DEFAULT_INSTANCE);
    }

    /**
     * copyOnWrite runs before the null check, so a null name still triggers the copy, then throws
     * NullPointerException with name_ unchanged.
     */
    public final NamedValueBuilder setName(String name) {
        copyOnWrite();
        NamedValue value = (NamedValue) this.instance;
        if (name == null) {
            throw new NullPointerException();
        } else {
            value.name_ = name;
            return this;
        }
    }

    /**
     * Same order as setName: a null LocationProto throws after copyOnWrite has run.
     */
    public final NamedValueBuilder setValue(LocationProto value) {
        copyOnWrite();
        NamedValue value1 = (NamedValue) this.instance;
        if (value == null) {
            throw new NullPointerException();
        } else {
            value1.value_ = value;
            return this;
        }
    }

    NamedValueBuilder(byte unused) {
        this();
    }
}
