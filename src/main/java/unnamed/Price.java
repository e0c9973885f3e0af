/*
 * A price message whose generic operations all go through dynamicMethod, which switches on the
 * requested operation. It builds new instances, returns the shared default and lazily creates one
 * parser for the class.
 */
package unnamed;

public final class Price extends MessageBase implements MessageOrBuilder {
    public static final Price DEFAULT_INSTANCE = new Price();
    /**
     * Written once under the class lock in dynamicMethod. It is volatile so that a thread reading
     * it outside the lock sees a fully built parser.
     */
    public static volatile Parser PARSER;

    /** A price: ISO 4217 currency code and the amount in millionths of a unit. */
    public String currencyCode = "";
    public long amountMicros;

    private Price() {
    }

    public final String getCurrencyCode() {
        return currencyCode;
    }

    public final long getAmountMicros() {
        return amountMicros;
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // The operation code is shifted down by one, so an incoming 1 hits case 0. Codes outside 1
        // to 7 throw UnsupportedOperationException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Price();
            case 4:
                return null;
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Price.class) {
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
        MessageBase.registerDefaultInstance(Price.class, DEFAULT_INSTANCE);
    }
}
