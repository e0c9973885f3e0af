/*
 * Message holding name, label and link strings, an optional Credit and a list of size numbers,
 * filled in by AdBuilder. getCredit never returns null: it falls back to Credit's shared default,
 * and only hasCredit shows whether a credit was set. Sizes are stored as raw ints and turned into
 * AdSizeType values through sizeConverter when getSizesList is called. The static block registers
 * DEFAULT_INSTANCE with MessageBase when the class initialises, and dynamicMethod serves the
 * runtime's requests for instances, builders and the parser.
 */
package unnamed;

import java.util.List;

public final class Ad extends MessageBase implements MessageOrBuilder {
    /**
     * Shared converter that maps each stored size int to an AdSizeType, giving UNRECOGNIZED for
     * numbers with no constant.
     */
    public static final ValueConverter sizeConverter = new AdSizeEnumMap();
    public static final Ad DEFAULT_INSTANCE = new Ad();
    public String name = "";
    public String label = "";
    public String link = "";
    public Credit credit;
    /**
     * Starts as the shared empty list, so a fresh Ad has no sizes.
     */
    public IntProtoList sizes = IntProtoArrayList.EMPTY_LIST;

    private Ad() {
    }

    public final String getName() {
        return name;
    }

    public final String getLabel() {
        return label;
    }

    public final String getLink() {
        return link;
    }

    public final boolean hasCredit() {
        return credit != null;
    }

    public final Credit getCredit() {
        Credit credit = this.credit;
        // Substitutes the shared Credit default for an unset field so callers need no null check.
        return credit == null ? Credit.DEFAULT_INSTANCE : credit;
    }

    public final List getSizesList() {
        // Wraps sizes with sizeConverter in a new ConvertedList on each call.
        return new ConvertedList(sizes, sizeConverter);
    }

    public static AdBuilder newBuilder() {
        return (AdBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Parser getParserForType() {
        return (Parser) DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.GET_PARSER, null);
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Dispatch codes are shifted down by one, so method 1 lands on case 0 and method 7 on the
        // parser branch; any code outside 1..7 throws UnsupportedOperationException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", "", "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Ad();
            case 4:
                return new AdBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked lazy creation: the unlocked volatile read skips locking once a
                // parser exists, and the second read under the class lock stops two threads from
                // each installing one.
                Parser parser = Ad.parser;
                if (parser == null) {
                    synchronized (Ad.class) {
                        parser = Ad.parser;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            Ad.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Assigned only inside the synchronized block of dynamicMethod; volatile so a parser published
     * there is visible to other threads' unlocked reads.
     */
    public static volatile Parser parser;

    static {
        MessageBase.registerDefaultInstance(Ad.class, DEFAULT_INSTANCE);
    }
}
