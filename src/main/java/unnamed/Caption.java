/*
 * Message carrying a text, a language, an optional CaptionBadge and a flag read through
 * isHighlighted. getBadge falls back to CaptionBadge.DEFAULT_INSTANCE when no badge is set. Its
 * builder is RatingBuilder, which wraps Caption.DEFAULT_INSTANCE, and dynamicMethod hands one out
 * when a builder is requested. The parser is created lazily once, and the default instance is
 * registered when the class initialises.
 */
package unnamed;

public final class Caption extends MessageBase implements MessageOrBuilder {
    public static final Caption DEFAULT_INSTANCE = new Caption();
    public String text = "";
    public CaptionBadge badge;
    public String language = "";
    /**
     * Read back through isHighlighted rather than a getter of its own name.
     */
    public boolean hasText;

    private Caption() {
    }

    public final String getText() {
        return text;
    }

    public final boolean hasBadge() {
        return badge != null;
    }

    public final CaptionBadge getBadge() {
        CaptionBadge badge = this.badge;
        // An unset badge reads as the shared CaptionBadge default; use hasBadge to tell them
        // apart.
        return badge == null ? CaptionBadge.DEFAULT_INSTANCE : badge;
    }

    public final String getLanguage() {
        return language;
    }

    public final boolean isHighlighted() {
        return hasText;
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Shifted dispatch: codes 1..7 select cases 0..6, other codes throw.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Caption();
            case 4:
                // RatingBuilder is the builder whose base instance is Caption.DEFAULT_INSTANCE.
                return new RatingBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked creation, so at most one parser is installed even when threads
                // race.
                Parser parser = Caption.parser;
                if (parser == null) {
                    synchronized (Caption.class) {
                        parser = Caption.parser;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            Caption.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Volatile so the parser published under the lock is visible without locking.
     */
    public static volatile Parser parser;

    static {
        MessageBase.registerDefaultInstance(Caption.class, DEFAULT_INSTANCE);
    }
}
