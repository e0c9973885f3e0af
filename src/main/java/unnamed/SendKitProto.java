/*
 * A message holding a list of Candidate entries and a query string, read through getEntriesList
 * and getQuery. SendKitProtoBuilder fills it. dynamicMethod serves the base class's requests for
 * new messages, builders, the default instance and a parser made on first use.
 */
package unnamed;

import java.util.List;

/** The recipients picked in the sharing sheet, in the order they were added. */
public final class SendKitProto extends MessageBase implements MessageOrBuilder {
    public static final SendKitProto DEFAULT_INSTANCE = new SendKitProto();

    static {
        registerDefaultInstance(SendKitProto.class, DEFAULT_INSTANCE);
    }

    public static volatile Parser PARSER;
    /**
     * Starts as the shared EMPTY_LIST; the builder replaces it with a mutable copy before adding.
     */
    public ProtoList entries = ProtoArrayList.EMPTY_LIST;
    /**
     * Starts non-null, so a fresh message's getQuery never returns null.
     */
    public String query = "";

    private SendKitProto() {
    }

    public static SendKitProtoBuilder newBuilder() {
        return (SendKitProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Goes through dynamicMethod instead of reading PARSER directly, which may still be null.
     */
    public static Parser parser() {
        return (Parser) DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.GET_PARSER, null);
    }

    /**
     * Returns the field itself; no copy is made here.
     */
    public final List getEntriesList() {
        return this.entries;
    }

    public final String getQuery() {
        return this.query;
    }

    @Override
    protected final Object dynamicMethod(int action, Object argument) {
        // Cases count from action 1: action 1 gives byte 1, 2 null, 4 a new message, 5 a new
        // builder, 6 the default, 7 the parser. Every action not listed throws.
        switch (action - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 3:
                return new SendKitProto();
            case 4:
                return new SendKitProtoBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SendKitProto.class) {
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
}
