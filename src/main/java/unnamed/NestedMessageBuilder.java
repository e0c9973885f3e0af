/*
 * Builds NestedMessage values by writing into the builder's instance; each setter calls
 * copyOnWrite before it changes a field.
 */
package unnamed;

/** Builder of NestedMessage. */
public final class NestedMessageBuilder extends MessageBuilder implements MessageOrBuilder {
    NestedMessageBuilder() {
        super(NestedMessage.DEFAULT_INSTANCE);
    }

    public final NestedMessageBuilder setName(String name) {
        copyOnWrite();
        // A null name throws NullPointerException after copyOnWrite has already run.
        if (name == null) {
            throw new NullPointerException();
        }
        ((NestedMessage) this.instance).name_ = name;
        return this;
    }

    public final NestedMessageBuilder setPlace(LocationProtoBuilder place) {
        copyOnWrite();
        ((NestedMessage) this.instance).place_ = (LocationProto) place.build();
        return this;
    }
}
