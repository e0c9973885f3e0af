/*
 * Holds a caption badge's label and link as a lite message, and dynamicMethod answers
 * MessageBase's requests for a new instance, the shared default and a parser.
 */
package unnamed;

/**
 * The badge of a place caption: the label shown after the caption and the link it opens.
 */
public final class CaptionBadge extends MessageBase implements MessageOrBuilder {
    public static final CaptionBadge DEFAULT_INSTANCE = new CaptionBadge();
    /**
     * volatile, so a thread that sees a non-null PARSER also sees it fully built.
     */
    public static volatile Parser PARSER;
    public String label = "";
    public String link = "";

    private CaptionBadge() {
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getLink() {
        return this.link;
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Case 3 gives a fresh empty badge, case 5 the shared default, case 6 the parser, and
        // numbers outside 1 to 7 throw.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new CaptionBadge();
            case 4:
                return null;
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                // Double-checked: the second read under the class lock stops two threads from each
                // creating a parser.
                if (parser == null) {
                    synchronized (CaptionBadge.class) {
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
        // Registers the default instance with MessageBase when the class initializes.
        MessageBase.registerDefaultInstance(CaptionBadge.class, DEFAULT_INSTANCE);
    }
}
