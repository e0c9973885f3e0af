/*
 * Defines a message type holding a repeated list of entries and an optional FlagMessage tracked by
 * bit 2. It also makes itself available as a singular message extension of ResponseExtensionHost
 * through descriptor. The class initializer registers the default instance and then builds that
 * extension. dynamicMethod gives the runtime a schema naming Entry as a nested type, plus
 * instances, the default instance and a lazily created parser.
 */
package unnamed;

import java.util.List;

public final class EntryList extends MessageBase implements MessageOrBuilder {
    public static volatile Parser PARSER;
    public static final EntryList DEFAULT_INSTANCE = new EntryList();
    /**
     * Assigned in the static block, after DEFAULT_INSTANCE exists, because building it passes that
     * instance twice.
     */
    public static final GeneratedExtension descriptor;
    public int bitField0_;
    public FlagMessage extra_;
    public byte memoizedIsInitialized = 2;
    public ProtoList entries_ = ProtoArrayList.EMPTY_LIST;

    static {
        // Runs after the DEFAULT_INSTANCE initializer, since static initializers run in textual
        // order, so the instance is non-null here.
        MessageBase.registerDefaultInstance(EntryList.class, DEFAULT_INSTANCE);
        ResponseExtensionHost file = ResponseExtensionHost.DEFAULT_INSTANCE;
        EntryList defaultInstance = DEFAULT_INSTANCE;
        descriptor = MessageBase.newSingularExtension(file, defaultInstance, defaultInstance, null, 131314583, FieldType.MESSAGE, EntryList.class);
    }

    private EntryList() {
    }

    public final List getEntriesList() {
        return this.entries_;
    }

    public final boolean hasExtra() {
        // The presence of extra is bit 2 of bitField0_.
        return (this.bitField0_ & 2) != 0;
    }

    public final FlagMessage getExtra() {
        FlagMessage flagMessage = this.extra_;
        // Falls back to FlagMessage.DEFAULT_INSTANCE so callers never see null; use hasExtra to
        // detect absence.
        return flagMessage == null ? FlagMessage.DEFAULT_INSTANCE : flagMessage;
    }

    // Message runtime dispatch: the method number selects the operation.
    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        int initialized = 1;
        switch (method - 1) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (byte) (arg == null ? 0 : initialized);
                return null;
            case 2:
                {
                    Object[] fieldInfo = {"", "", Entry.class, ""};
                    return newMessageInfo(DEFAULT_INSTANCE, "", fieldInfo);
                }
            case 3:
                return new EntryList();
            case 4:
                return new EmptyRequestBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                {
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (EntryList.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            default:
                throw new UnsupportedOperationException();
        }
    }
}
