/*
 * A message with no fields of its own, using the same dynamicMethod scheme as the other messages
 * here. The default instance is built and registered in the static block, and the parser is made
 * lazily and cached.
 */
package unnamed;

/**
 * A repeated message of a hotel reservation (HotelReservationMessage.messages, field 16). No caller reads a
 * field of it.
 */
public final class EntryMessage extends MessageBase implements MessageOrBuilder {
    public static final EntryMessage DEFAULT_INSTANCE;
    public static volatile Parser PARSER;

    private EntryMessage() {
    }

    public static Parser getParser() {
        return (Parser) DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.GET_PARSER);
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // No case 4 exists here, so a builder request falls through to default and throws
        // UnsupportedOperationException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new EntryMessage();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The local copy plus a second read under the class lock keeps PARSER at one
                // instance even when first calls race.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (EntryMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // DEFAULT_INSTANCE is final and blank, so it is assigned here before registration.
        // Everything that reads it depends on this block having run.
        EntryMessage entryMessage = new EntryMessage();
        DEFAULT_INSTANCE = entryMessage;
        MessageBase.registerDefaultInstance(EntryMessage.class, entryMessage);
    }
}
