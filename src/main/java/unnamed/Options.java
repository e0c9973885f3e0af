/*
 * A lite protocol message with ten string fields, each starting as the empty string. A default
 * instance is created and registered when the class loads. dynamicMethod answers the base class's
 * numbered operations; it returns null when asked for a builder.
 */
package unnamed;

public final class Options extends MessageBase implements MessageOrBuilder {
    /**
     * This initializer comes before the static block in the source, so DEFAULT_INSTANCE is already
     * set when that block registers it.
     */
    public static final Options DEFAULT_INSTANCE = new Options();
    public static volatile Parser PARSER;
    public String title = "";
    public String subtitle = "";
    public String description = "";
    public String imageUrl = "";
    public String url = "";
    public String partnerName = "";
    public String actionLabel = "";
    public String buttonColor = "";
    public String payload = "";
    public String badge = "";

    private Options() {
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getUrl() {
        return this.url;
    }

    public final String getPartnerName() {
        return this.partnerName;
    }

    public final String getActionLabel() {
        return this.actionLabel;
    }

    public final String getButtonColor() {
        return this.buttonColor;
    }

    public final String getPayload() {
        return this.payload;
    }

    public final String getBadge() {
        return this.badge;
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Nine empty-string entries are passed with the message info.
                Object[] objects = new Object[]{"", "", "", "", "", "", "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Options();
            case 4:
                // Operation id 5, the builder request, returns null, so no builder comes from this
                // method.
                return null;
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is created lazily by double-checked locking on the volatile PARSER
                // field, so only one instance is stored even with concurrent callers.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Options.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any operation id outside 1 to 7 throws UnsupportedOperationException.
                throw new UnsupportedOperationException();
        }
    }

    static {
        MessageBase.registerDefaultInstance(Options.class, DEFAULT_INSTANCE);
    }
}
