/*
 * Writes a Details through the instance inherited from MessageBuilder, starting from
 * Details.DEFAULT_INSTANCE. Each setter calls copyOnWrite before reading instance, stores the
 * value and sets its presence bit: 1 for origin, 2 for name, 4 for description. Setters return
 * this so calls can be chained.
 */
package unnamed;

public final class DetailsBuilder extends MessageBuilder implements MessageOrBuilder {
    private DetailsBuilder() {
        super(Details.DEFAULT_INSTANCE);
    }

    public final SavedList getOrigin() {
        return ((Details) instance).origin == null ? SavedList.DEFAULT_INSTANCE : ((Details) instance).origin;
    }

    public final DetailsBuilder setOrigin(SavedList value) {
        copyOnWrite();
        Details details = (Details) instance;
        if (value == null) {
            // The null check runs after copyOnWrite, so a rejected null still has made that call.
            throw new NullPointerException();
        }
        details.origin = value;
        details.bitField |= 1;
        return this;
    }

    public final DetailsBuilder setOrigin(SavedListBuilder value) {
        copyOnWrite();
        Details details = (Details) instance;
        // There is no explicit null check here; a null builder fails at value.build() with a
        // NullPointerException.
        details.origin = (SavedList) value.build();
        details.bitField |= 1;
        return this;
    }

    public final DetailsBuilder setName(String value) {
        copyOnWrite();
        Details details = (Details) instance;
        if (value == null) {
            throw new NullPointerException();
        }
        details.bitField |= 2;
        details.name = value;
        return this;
    }

    public final DetailsBuilder setDescription(String value) {
        copyOnWrite();
        Details details = (Details) instance;
        if (value == null) {
            throw new NullPointerException();
        }
        details.bitField |= 4;
        details.description = value;
        return this;
    }

    /**
     * Package-private so Details can create the builder; the byte argument only selects this
     * overload.
     */
    DetailsBuilder(byte b) {
        this();
    }
}
