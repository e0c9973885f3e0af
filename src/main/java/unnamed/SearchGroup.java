/*
 * Holds a four-field message built on MessageBase: the getters read the public fields directly,
 * and dynamicMethod answers the base class's numbered requests with the default instance, a fresh
 * instance, message info or a lazily made parser.
 */
package unnamed;

import java.util.List;

public final class SearchGroup extends MessageBase implements MessageOrBuilder {
    public static final SearchGroup DEFAULT_INSTANCE = new SearchGroup();
    public static volatile Parser PARSER;
    /** A tips-and-tricks subcategory: its name, intro text, illustration and tips. */
    public String name = "";
    public String introText = "";
    public String illustrationUrl = "";
    /**
     * Starts as the shared empty list; items() returns this field itself, not a copy.
     */
    public ProtoList items = ProtoArrayList.EMPTY_LIST;

    private SearchGroup() {
    }

    public final String name() {
        return this.name;
    }

    public final String introText() {
        return this.introText;
    }

    public final String getIllustrationUrl() {
        return this.illustrationUrl;
    }

    public final List<SearchItem> items() {
        return this.items;
    }

    public final int itemCount() {
        return this.items.size();
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Requests 1 to 7 map to cases 0 to 6; any other number throws
        // UnsupportedOperationException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new SearchGroup();
            case 4:
                return null;
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER: the second read under the lock
                // keeps two threads from each creating a parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SearchGroup.class) {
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
        // Runs after the static field initializers, so DEFAULT_INSTANCE is already built when it
        // is registered.
        MessageBase.registerDefaultInstance(SearchGroup.class, DEFAULT_INSTANCE);
    }
}
