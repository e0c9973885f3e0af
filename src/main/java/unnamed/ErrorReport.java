/*
 * Defines an error record made of a fatal flag, a nested device context, the exception class,
 * message and type code, a timestamp and a stack trace. bitField0 tracks which of these were set
 * through ErrorReportBuilder. It answers the MessageBase dispatch hook with its default instance,
 * new instances, builders and a lazily created shared parser.
 */
package unnamed;

public final class ErrorReport extends MessageBase implements MessageOrBuilder {
    public static final ErrorReport DEFAULT_INSTANCE = new ErrorReport();
    public static volatile Parser PARSER;
    /**
     * Bits 0x1 to 0x40 follow the builder's setters in order: fatal, deviceContext,
     * exceptionClass, exceptionMessage, exceptionType, timestampMillis, stackTrace. Setting fatal
     * and stackTrace gives 0x41.
     */
    public int bitField0;
    public DeviceContext2 deviceContext;
    public boolean fatal;
    public String exceptionClass = "";
    public String exceptionMessage = "";
    /**
     * Stores an ExceptionType number, such as 2 for OUT_OF_MEMORY_ERROR.
     */
    public int exceptionType;
    public long timestampMillis;
    public String stackTrace = "";

    private ErrorReport() {}

    public static ErrorReportBuilder newBuilder() {
        return (ErrorReportBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // ExceptionType.getVerifier() supplies a check that accepts only codes 0 to 4.
                Object[] objects = new Object[]{"", "", "", "", "", "", ExceptionType.getVerifier(), "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", (Object[]) objects);
            case 3:
                return new ErrorReport();
            case 4:
                return new ErrorReportBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is created lazily with double-checked locking.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ErrorReport.class) {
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
        registerDefaultInstance(ErrorReport.class, DEFAULT_INSTANCE);
    }
}
