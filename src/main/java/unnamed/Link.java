/*
 * Link is a message with a title and a url, read through plain getters. dynamicMethod serves new
 * instances, builders, the default instance and a parser cached in PARSER, and the static block
 * registers the default instance at class load. LinkList holds Link messages as its elements.
 */
package unnamed;

public final class Link extends MessageBase implements MessageOrBuilder {
    public static final Link DEFAULT_INSTANCE = new Link();
    public static volatile Parser PARSER;
    public String title;
    public String url;

    /**
     * Both strings start empty rather than null, so the default instance returns "" from each
     * getter.
     */
    private Link() {
        this.title = "";
        this.url = "";
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getUrl() {
        return this.url;
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new Link();
            case 4:
                return new LinkBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is built once per class, under the Link.class lock, and kept in the
                // volatile PARSER.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Link.class) {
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
        MessageBase.registerDefaultInstance(Link.class, DEFAULT_INSTANCE);
    }
}
