/*
 * A lite message holding one repeated field of terms. dynamicMethod answers the runtime's numbered
 * requests and hands out FilterBuilder as its builder, and the static block registers the default
 * instance when the class loads.
 */
package unnamed;

import java.util.List;

public final class ConstraintList extends MessageBase
        implements MessageOrBuilder {
    public static final ConstraintList DEFAULT_INSTANCE =
            new ConstraintList();
    public static volatile Parser PARSER;
    /**
     * Every new instance starts on the same EMPTY_LIST object.
     */
    public ProtoList terms_ = ProtoArrayList.EMPTY_LIST;

    private ConstraintList() {
    }

    /**
     * Returns the held list itself, not a copy.
     */
    public final List getTermsList() {
        return terms_;
    }

    @Override
    protected final Object dynamicMethod(
            int methodToInvoke,
            Object argument) {
        // Operations, in order: initialized flag, memoization, message info,
        // new instance, new builder, default instance, parser.
        switch (methodToInvoke - 1) {
            // Subtracting one maps request numbers 1 to 7 onto cases 0 to 6; any other number
            // throws.
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", AnyProto.class};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ConstraintList();
            case 4:
                return new FilterBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    // Double-checked locking on the class: PARSER is volatile, and the re-read
                    // under the lock keeps two threads from each making a parser.
                    synchronized (ConstraintList.class) {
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
        MessageBase.registerDefaultInstance(ConstraintList.class,
                DEFAULT_INSTANCE);
    }
}
