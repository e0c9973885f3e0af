/*
 * A message with two string fields, name_ and value_, each exposed through a getter. The fields
 * are public, so same-package code writes them directly. A shared DEFAULT_INSTANCE is registered
 * at class load, and dynamicMethod serves base-class requests, including a lazily built parser.
 */
package unnamed;

public final class NamePair extends MessageBase
        implements MessageOrBuilder {
    public static final NamePair DEFAULT_INSTANCE =
            new NamePair();
    public static volatile Parser PARSER;
    /**
     * Initialised non-null, so getName on a fresh instance needs no null check; the same holds for
     * value_.
     */
    public String name_ = "";
    public String value_ = "";

    private NamePair() {
    }

    public final String getName() {
        return name_;
    }

    public final String getValue() {
        return value_;
    }

    /**
     * methodToInvoke counts from 1, so the case index is one less. The argument is unused, and
     * out-of-range values throw UnsupportedOperationException.
     */
    @Override
    protected final Object dynamicMethod(
            int methodToInvoke,
            Object argument) {
        // Operations, in order: initialized flag, memoization, message info,
        // new instance, new builder, default instance, parser.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new NamePair();
            case 4:
                return new NamePairBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (NamePair.class) {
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
        MessageBase.registerDefaultInstance(NamePair.class,
                DEFAULT_INSTANCE);
    }
}
