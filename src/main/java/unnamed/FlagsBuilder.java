/*
 * Builds Flags2 values: setters run copyOnWrite, write a field on the current instance and OR in
 * its presence bit, returning this for chaining. The has and get methods forward to that same
 * instance, so they reflect every setter already applied.
 */
package unnamed;

public final class FlagsBuilder extends MessageBuilder
        implements FlagsOrBuilder {

    private FlagsBuilder() {
        super(Flags2.DEFAULT_INSTANCE);
    }

    @Override
    public final boolean hasEnabled() {
        // Reads through instance on each call rather than caching, so the answer tracks later
        // setters.
        return ((Flags2) instance).hasEnabled();
    }

    public final FlagsBuilder setEnabled(boolean value) {
        copyOnWrite();
        Flags2 newVar = (Flags2) instance;
        newVar.bitField0 |= 1;
        // setEnabled(false) still sets bit 1, so hasEnabled reports true while getEnabled returns
        // false.
        newVar.enabled = value;
        return this;
    }

    @Override
    public final boolean getEnabled() {
        return ((Flags2) instance).getEnabled();
    }

    public final FlagsBuilder setStrict(boolean value) {
        copyOnWrite();
        Flags2 newVar = (Flags2) instance;
        newVar.bitField0 |= 2;
        newVar.strict = value;
        return this;
    }

    @Override
    public final boolean hasStrict() {
        return ((Flags2) instance).hasStrict();
    }

    @Override
    public final boolean getStrict() {
        return ((Flags2) instance).getStrict();
    }

    public final FlagsBuilder setCached(boolean value) {
        copyOnWrite();
        Flags2 newVar = (Flags2) instance;
        newVar.bitField0 |= 4;
        newVar.cached = value;
        return this;
    }

    @Override
    public final boolean hasCached() {
        return ((Flags2) instance).hasCached();
    }

    @Override
    public final boolean getCached() {
        return ((Flags2) instance).getCached();
    }

    @Override
    public final boolean hasExtension() {
        return ((Flags2) instance).hasExtension();
    }

    @Override
    public final MapDescriptor getExtension() {
        return ((Flags2) instance).getExtension();
    }

    public final FlagsBuilder setExtension(MapDescriptor value) {
        copyOnWrite();
        MapDescriptor requireNonNull = value;
        Flags2 newVar = (Flags2) instance;
        if (requireNonNull == null) {
            throw new NullPointerException();
        }
        // A null MapDescriptor throws before either write; the field is stored before bit 16, and
        // both happen only after the check.
        newVar.extension = requireNonNull;
        newVar.bitField0 |= 16;
        return this;
    }

    /**
     * Package-private entry for Flags2's new-builder case; the byte is ignored.
     */
    FlagsBuilder(byte b) {
        this();
    }
}
