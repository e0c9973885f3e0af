/*
 * Holds a response status as a raw number, plus message and detail strings, with presence bits in
 * bitField. getStatus maps the number to AccessStatus and falls back to OK for unknown numbers.
 * The strings start empty, so their getters don't return null on a fresh instance. dynamicMethod
 * serves the runtime with instances, ResponseBuilder2, the shared default and a lazily created
 * parser, which parser() obtains through the same path.
 */
package unnamed;

public final class Response2 extends MessageBase implements MessageOrBuilder {
    public static final Response2 DEFAULT_INSTANCE;
    public static volatile Parser PARSER;
    public int bitField;
    public int statusCode;
    public String message;
    public String detail;

    public final AccessStatus getStatus() {
        AccessStatus status = AccessStatus.forNumber(statusCode);
        // A number that AccessStatus.forNumber returns null for reads as OK, so here it can't be
        // told apart from a real OK.
        return status == null ? AccessStatus.OK : status;
    }

    public final boolean hasMessage() {
        // Bit 4 marks message and bit 8 marks detail; bits 1 and 2 aren't read in this class.
        return (bitField & 4) != 0;
    }

    public final String getMessage() {
        return message;
    }

    public final boolean hasDetail() {
        return (bitField & 8) != 0;
    }

    public final String getDetail() {
        return detail;
    }

    private Response2() {
        this.message = "";
        this.detail = "";
    }

    // Serves the runtime's requests by number: init state, schema, instance, builder, default, parser.
    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{
                        "",
                        "",
                        AccessStatus.internalGetVerifier(),
                        "",
                        ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Response2();
            case 4:
                return new ResponseBuilder2((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;

                if (parser == null) {
                    synchronized (Response2.class) {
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

    public static Parser parser() {
        // Goes through dynamicMethod so that the lazy, locked creation of PARSER applies here too.
        return (Parser) DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.GET_PARSER, (Object) null);
    }

    static {
        DEFAULT_INSTANCE = new Response2();
        registerDefaultInstance(Response2.class, DEFAULT_INSTANCE);
    }
}
