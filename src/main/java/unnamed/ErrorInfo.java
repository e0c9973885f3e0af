/*
 * Holds an error result: a numeric code read back as a ResultCode2 constant, and an optional
 * RequestMessage detail whose presence is tracked in bitField. The runtime in MessageBase drives
 * it through dynamicMethod, which hands out the shared default instance, fresh instances, builders
 * and a lazily built parser. parser() reaches that parser through the same path. The static block
 * creates and registers DEFAULT_INSTANCE before any of these calls can return it.
 */
package unnamed;

public final class ErrorInfo extends MessageBase implements MessageOrBuilder {
    public static final ErrorInfo DEFAULT_INSTANCE;
    public static volatile Parser PARSER;
    public int bitField;
    public int code;
    public RequestMessage detail;
    /**
     * Starts at 2, a value the store case never writes; after the store case runs it holds 0 or 1.
     */
    public byte memoizedIsInitialized;

    public final ResultCode2 getCode() {
        ResultCode2 resultCode = ResultCode2.forNumber(code);
        // Numbers that forNumber doesn't recognise come back as GENERAL_ERROR, so the result is
        // never null.
        return resultCode == null ? ResultCode2.GENERAL_ERROR : resultCode;
    }

    public final boolean hasDetail() {
        // Bit value 2 records that detail was set; getDetail doesn't consult it and substitutes
        // the default RequestMessage for a null field.
        return (bitField & 2) != 0;
    }

    public final RequestMessage getDetail() {
        RequestMessage detail = this.detail;
        return detail == null ? RequestMessage.DEFAULT_INSTANCE : detail;
    }

    private ErrorInfo() {
        this.memoizedIsInitialized = 2;
        this.code = 100;
    }

    // Serves the runtime's requests by number: init state, schema, instance, builder, default, parser.
    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        int set = 1;

        switch (method - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                // A null argument records 0 and any other argument records 1, e.g.
                // dynamicMethod(2, null) leaves 0 for the next query.
                this.memoizedIsInitialized = (byte) ((arg == null) ? 0 : set);
                return null;
            case 2:
                Object[] objects = new Object[]{
                        "",
                        "",
                        ResultCode2.getVerifier(),
                        ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ErrorInfo();
            case 4:
                return new ErrorInfoMessageBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;

                if (parser == null) {
                    synchronized (ErrorInfo.class) {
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
        return (Parser) DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.GET_PARSER, (Object) null);
    }

    static {
        DEFAULT_INSTANCE = new ErrorInfo();
        registerDefaultInstance(ErrorInfo.class, DEFAULT_INSTANCE);
    }
}
