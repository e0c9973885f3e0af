/*
 * Holds six int fields named year through second, each zero on a new instance, and reads them back
 * through plain getters. One shared DEFAULT_INSTANCE is created and registered with MessageBase
 * when the class loads. New values are made through the DateTimeBuilder that newBuilder returns.
 * dynamicMethod is the single dispatch point that hands out fresh instances, builders, the default
 * instance and a parser that is created lazily.
 */
package unnamed;

public final class DateTime extends MessageBase implements MessageOrBuilder {
    public static final DateTime DEFAULT_INSTANCE = new DateTime();
    /**
     * Stays null until the parser branch of dynamicMethod first runs. It is volatile so that a
     * parser written under the lock is seen by threads that read it without the lock.
     */
    public static volatile Parser PARSER;

    public int year;
    public int month;
    public int day;
    public int hour;
    public int minute;
    public int second;

    static {
        MessageBase.registerDefaultInstance(DateTime.class, DEFAULT_INSTANCE);
    }

    private DateTime() {
    }

    public final int getYear() {
        return year;
    }

    public final int getMonth() {
        return month;
    }

    public final int getDay() {
        return day;
    }

    public final int getHour() {
        return hour;
    }

    public final int getMinute() {
        return minute;
    }

    public final int getSecond() {
        return second;
    }

    public static DateTimeBuilder newBuilder() {
        return (DateTimeBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        // Subtracting one maps requests 1 through 7 onto cases 0 through 6, so 7 yields the
        // parser, while 0 or 8 throws UnsupportedOperationException. No case reads arg.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;

            case 1:
                return null;

            case 2: {
                Object[] objects = {"", "", "", "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }

            case 3:
                return new DateTime();

            case 4:
                return new DateTimeBuilder((byte) 0);

            case 5:
                return DEFAULT_INSTANCE;

            case 6: {
                Parser parser = DateTime.PARSER;
                if (parser == null) {
                    synchronized (DateTime.class) {
                        parser = DateTime.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            DateTime.PARSER = parser;
                        }
                    }
                }
                return parser;
            }

            default:
                throw new UnsupportedOperationException();
        }
    }

    public static Parser parser() {
        return (Parser) DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.GET_PARSER, null);
    }
}
