/*
 * Holds two boolean options for a protobuf lite message that the runtime drives through
 * dynamicMethod. The runtime asks by number for the initialized flag, schema info, a new instance,
 * a builder, the default instance or a parser. The private constructor sets verbose to true, so
 * the shared default instance and every fresh instance start verbose but not enabled. newBuilder
 * asks that default instance for a builder, and the static block registers it with the runtime
 * once the class loads.
 */
package unnamed;

public final class SyncRecordOptions extends MessageBase
        implements MessageOrBuilder {

    public static final SyncRecordOptions DEFAULT_INSTANCE = new SyncRecordOptions();

    public int bitField0;
    public boolean enabled;
    public boolean verbose;

    private SyncRecordOptions() {
        // Only verbose gets a non-false start; enabled keeps Java's default of false.
        verbose = true;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final boolean isVerbose() {
        return verbose;
    }

    public static OptionsBuilder newBuilder() {
        return (OptionsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(int operation, Object param) {
        Object result = null;
        Object fields[];
        // Requests arrive numbered from 1, so subtracting 1 maps request 1 to case 0 and request 7
        // to case 6; request 0 or 8 lands in default and throws.
        switch (operation - 1) {
            case 0: // is initialized
                // Reports initialized unconditionally, so no field is required before building or
                // parsing.
                result = (byte) 1;
                break;
            case 1: // set memoized is initialized
                break;
            case 2: // message info
                fields = new Object[]{
                    "",
                    "",
                    "",
                };
                result = newMessageInfo(DEFAULT_INSTANCE, "", fields);
                break;
            case 3: // new instance
                result = new SyncRecordOptions();
                break;
            case 4: // new builder
                result = new OptionsBuilder((byte) 0);
                break;
            case 5: // default instance
                result = DEFAULT_INSTANCE;
                break;
            case 6: // parser
                // Lazy creation with a double check: the volatile PARSER is read again inside the
                // lock, so two threads racing here still store a single parser.
                result = PARSER;
                if (result == null) {
                    synchronized (SyncRecordOptions.class) {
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
        registerDefaultInstance(SyncRecordOptions.class, DEFAULT_INSTANCE);
    }
}
