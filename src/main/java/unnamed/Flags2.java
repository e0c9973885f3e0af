/*
 * Holds three boolean flags and an optional MapDescriptor, with presence recorded as bits 1, 2, 4
 * and 16 of bitField0. It implements FlagsOrBuilder, so the same read methods exist on
 * FlagsBuilder, which forwards them to its instance and whose setters write these fields.
 * dynamicMethod dispatches generic operations by number, and the registered DEFAULT_INSTANCE seeds
 * new builders.
 */
package unnamed;

public final class Flags2 extends MessageBase
        implements FlagsOrBuilder {

    public static final Flags2 DEFAULT_INSTANCE = new Flags2();

    public int bitField0;
    public boolean enabled;
    public boolean strict;
    public boolean cached;
    /**
     * Stays null until setExtension runs; readers should use getExtension, which substitutes a
     * default.
     */
    public MapDescriptor extension;

    private Flags2() {
    }

    @Override
    public final boolean hasEnabled() {
        return (bitField0 & 1) != 0;
    }

    @Override
    public final boolean getEnabled() {
        return enabled;
    }

    @Override
    public final boolean hasStrict() {
        return (bitField0 & 2) != 0;
    }

    @Override
    public final boolean getStrict() {
        return strict;
    }

    @Override
    public final boolean hasCached() {
        return (bitField0 & 4) != 0;
    }

    @Override
    public final boolean getCached() {
        return cached;
    }

    @Override
    public final boolean hasExtension() {
        return (bitField0 & 16) != 0;
    }

    @Override
    public final MapDescriptor getExtension() {
        // Returns MapDescriptor.DEFAULT_INSTANCE in place of null, so callers can chain reads
        // without a null check; hasExtension tells a set value from this fallback.
        return extension == null ? MapDescriptor.DEFAULT_INSTANCE : extension;
    }

    public static FlagsBuilder newBuilder() {
        return (FlagsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(int operation, Object param) {
        Object result = null;
        Object fields[];
        switch (operation - 1) {
            case 0: // is initialized
                // Flags2 reports initialized unconditionally and keeps no memoized byte, so the
                // set case does nothing.
                result = (byte) 1;
                break;
            case 1: // set memoized is initialized
                break;
            case 2: // message info
                fields = new Object[]{
                    "",
                    "",
                    "",
                    "",
                    "",
                };
                result = newMessageInfo(DEFAULT_INSTANCE, "", fields);
                break;
            case 3: // new instance
                result = new Flags2();
                break;
            case 4: // new builder
                result = new FlagsBuilder((byte) 0);
                break;
            case 5: // default instance
                result = DEFAULT_INSTANCE;
                break;
            case 6: // parser
                // The volatile PARSER is read once outside the lock and again inside it, so
                // concurrent first calls still publish a single parser.
                result = PARSER;
                if (result == null) {
                    synchronized (Flags2.class) {
                        result = PARSER;
                        if (result == null) {
                            result = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = (Parser) result;
                        }
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    public static volatile Parser PARSER;

    static {
        registerDefaultInstance(Flags2.class, DEFAULT_INSTANCE);
    }
}
