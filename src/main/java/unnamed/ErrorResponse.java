/*
 * ErrorResponse is a message carrying a single error code, stored as a raw int. getErrorCode
 * converts that int back to an ErrorCode constant. The rest follows the shared message pattern:
 * one default instance registered at class load, and a parser created once on demand.
 */
package unnamed;

public final class ErrorResponse extends MessageBase implements MessageOrBuilder {
    public static final ErrorResponse DEFAULT_INSTANCE = new ErrorResponse();
    public static volatile Parser PARSER;
    /**
     * Raw number instead of the enum, so a number with no matching constant can still be held.
     */
    public int errorCode;

    private ErrorResponse() {
    }

    public final ErrorCode getErrorCode() {
        ErrorCode forNumber = ErrorCode.forNumber(this.errorCode);
        // Numbers with no constant, such as 9, give UNRECOGNIZED rather than null. The default 0
        // gives UNSPECIFIED.
        return forNumber == null ? ErrorCode.UNRECOGNIZED : forNumber;
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{""});
            case 3:
                return new ErrorResponse();
            case 4:
                return new ErrorResponseBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The local copy means PARSER is read only once on the fast path. The second read
                // under the lock stops a parser that another thread just published from being
                // replaced.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ErrorResponse.class) {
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

    /**
     * Returns the one shared instance, whose errorCode is 0.
     */
    public static ErrorResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        MessageBase.registerDefaultInstance(ErrorResponse.class, DEFAULT_INSTANCE);
    }
}
