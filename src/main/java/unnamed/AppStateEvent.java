/*
 * Defines a message carrying one app state as its int code, with bitField0 recording whether it
 * was set, and serves the MessageBase dispatch hook. AppStateEventBuilder converts an AppState to
 * its number when writing, so the stored int is 1 for APP_TO_FOREGROUND.
 */
package unnamed;

public final class AppStateEvent extends MessageBase implements MessageOrBuilder {
    public static final AppStateEvent DEFAULT_INSTANCE = new AppStateEvent();
    public static volatile Parser PARSER;
    public int bitField0;
    /**
     * Holds the enum's number, not the constant; it is 0 both by default and for UNKNOWN, so
     * bitField0 is what tells unset apart from an explicit UNKNOWN.
     */
    public int state;

    private AppStateEvent() {}

    public static AppStateEventBuilder newBuilder() {
        return (AppStateEventBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The AppState verifier is passed along here; its isValid accepts only codes 0 to
                // 2.
                Object[] objects = new Object[]{"", "", AppState.getVerifier()};
                return newMessageInfo(DEFAULT_INSTANCE, "", (Object[]) objects);
            case 3:
                return new AppStateEvent();
            case 4:
                return new AppStateEventBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is created lazily with double-checked locking.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AppStateEvent.class) {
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
        registerDefaultInstance(AppStateEvent.class, DEFAULT_INSTANCE);
    }
}
