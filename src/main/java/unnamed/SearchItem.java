/*
 * Holds a six-field message built on MessageBase; the getters return the public fields directly,
 * and dynamicMethod serves the base class's numbered requests: the default instance, fresh
 * instances, message info and a parser made once.
 */
package unnamed;

import java.util.List;

public final class SearchItem extends MessageBase implements MessageOrBuilder {
    public static final SearchItem DEFAULT_INSTANCE = new SearchItem();
    public static volatile Parser PARSER;
    /** A tip of a tips-and-tricks subcategory: its id, kind, texts and the restaurants it names. */
    public String id = "";
    /**
     * Defaults to UNKNOWN until set, just as the strings start empty and places starts as the
     * shared empty list.
     */
    public TipsCategory category = TipsCategory.UNKNOWN;
    public String title = "";
    public String summary = "";
    public String text = "";
    public ProtoList places = ProtoArrayList.EMPTY_LIST;

    private SearchItem() {
    }

    public final String groupId() {
        return this.id;
    }

    public final TipsCategory type() {
        return this.category;
    }

    public final String title() {
        return this.title;
    }

    public final String summary() {
        return this.summary;
    }

    public final String text() {
        return this.text;
    }

    /** The restaurants of a RESTAURANTS tip. */
    public final List<Info> getPlaces() {
        return this.places;
    }

    /**
     * Counts every entry of places, whatever category holds.
     */
    public final int restaurantCount() {
        return this.places.size();
    }

    /**
     * Casts the stored element to Info; a non-Info element throws ClassCastException.
     */
    public final Info getRestaurant(int index) {
        return (Info) this.places.get(index);
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Requests 1 to 7 map to cases 0 to 6; anything else throws UnsupportedOperationException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new SearchItem();
            case 4:
                return null;
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Reads the volatile PARSER again under the class lock so that racing threads end
                // up publishing a single parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SearchItem.class) {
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
        // Static initializers run in textual order, so DEFAULT_INSTANCE exists before it is
        // registered.
        MessageBase.registerDefaultInstance(SearchItem.class, DEFAULT_INSTANCE);
    }
}
