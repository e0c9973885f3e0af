/*
 * Message for a page layout, holding title, subtitle and url strings, scalar flags and numbers,
 * optional sub-messages (caption, image, bounds, rating, style) and four repeated lists (items,
 * notes, ads, extras). Getters for the optional sub-messages return the type's shared default when
 * the field is null, so the hasX methods, where present, are the only way to tell an unset field
 * from a default one. The alignment is stored as an int and converted to Placement on each read.
 * Instances come from dynamicMethod, and newBuilder hands out a PlaceLayoutBuilder.
 */
package unnamed;

import java.util.List;

public final class PageLayout extends MessageBase implements MessageOrBuilder {
    /**
     * Named in lowercase here, unlike the other messages, and also returned by getDefaultInstance.
     */
    public static final PageLayout defaultInstance = new PageLayout();
    public float scale;
    public int count;
    public Price style;
    public Info image;
    public int alignmentValue;
    public String url = "";
    public boolean pinned;
    public boolean visible;
    public OpeningHours bounds;
    public String subtitle = "";
    public String title = "";
    public Caption caption;
    public Rating rating;
    public boolean enabled;
    /**
     * Every repeated field starts as the shared empty list, so each count on a fresh instance is
     * 0.
     */
    public ProtoList items = ProtoArrayList.EMPTY_LIST;
    public ProtoList notes = ProtoArrayList.EMPTY_LIST;
    public ProtoList ads = ProtoArrayList.EMPTY_LIST;
    public ProtoList extras = ProtoArrayList.EMPTY_LIST;

    private PageLayout() {
    }

    public final String getTitle() {
        return title;
    }

    public final String getSubtitle() {
        return subtitle;
    }

    public final boolean hasCaption() {
        return caption != null;
    }

    public final Caption getCaption() {
        Caption caption = this.caption;
        return caption == null ? Caption.DEFAULT_INSTANCE : caption;
    }

    public final boolean hasImage() {
        return image != null;
    }

    public final Info getImage() {
        Info info = this.image;
        return info == null ? Info.DEFAULT_INSTANCE : info;
    }

    public final List getItemsList() {
        // Returns the stored list directly, not a copy.
        return items;
    }

    public final int getItemsCount() {
        return items.size();
    }

    public final List getAdsList() {
        return ads;
    }

    public final int getAdsCount() {
        return ads.size();
    }

    public final Ad getAds(int index) {
        // Casts the stored element to Ad; an index outside 0..size-1 makes the list throw.
        return (Ad) ads.get(index);
    }

    public final int getExtrasCount() {
        return extras.size();
    }

    public final Extra getExtras(int index) {
        // Casts the stored element to Extra; the list rejects out-of-range indexes.
        return (Extra) extras.get(index);
    }

    public final float getScale() {
        return scale;
    }

    public final boolean hasBounds() {
        return bounds != null;
    }

    public final OpeningHours getBounds() {
        OpeningHours bounds = this.bounds;
        // An unset bounds reads as OpeningHours.DEFAULT_INSTANCE; hasBounds tells them apart.
        return bounds == null ? OpeningHours.DEFAULT_INSTANCE : bounds;
    }

    public final boolean isVisible() {
        return visible;
    }

    public final Placement getAlignment() {
        // An alignmentValue with no Placement constant reads as UNRECOGNIZED instead of null.
        Placement number = Placement.forNumber(alignmentValue);
        return number == null ? Placement.UNRECOGNIZED : number;
    }

    public final Rating getRating() {
        Rating rating = this.rating;
        // An unset rating reads as Rating.DEFAULT_INSTANCE.
        return rating == null ? Rating.DEFAULT_INSTANCE : rating;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final boolean isPinned() {
        return pinned;
    }

    public final int getCount() {
        return count;
    }

    public final String getUrl() {
        return url;
    }

    public final boolean hasStyle() {
        return style != null;
    }

    public final Price getStyle() {
        Price style = this.style;
        return style == null ? Price.DEFAULT_INSTANCE : style;
    }

    public final List getNotesList() {
        return notes;
    }

    public static PlaceLayoutBuilder newBuilder() {
        // Casts whatever createBuilder returns to PlaceLayoutBuilder.
        return (PlaceLayoutBuilder) defaultInstance.createBuilder();
    }

    public static PageLayout getDefaultInstance() {
        return defaultInstance;
    }

    public static Parser getParserForType() {
        return (Parser) defaultInstance.dynamicMethod(MethodToInvoke.GET_PARSER, null);
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Codes 1..7 map to cases 0..6; any other code throws UnsupportedOperationException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The objects for newMessageInfo include the Ad, Extra and Tag class references.
                Object[] objects = {"", "", "", "", "", Ad.class, "", Extra.class, "", "", "", "", Tag.class, "", "", "", "", "", "", "", ""};
                return newMessageInfo(defaultInstance, "", objects);
            case 3:
                return new PageLayout();
            case 4:
                return new PlaceLayoutBuilder((byte) 0);
            case 5:
                return defaultInstance;
            case 6:
                // Double-checked lazy creation keeps a single parser even when threads race.
                Parser parser = PageLayout.parser;
                if (parser == null) {
                    synchronized (PageLayout.class) {
                        parser = PageLayout.parser;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(defaultInstance);
                            PageLayout.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Volatile so the parser assigned under the lock is visible to unlocked reads.
     */
    public static volatile Parser parser;

    static {
        MessageBase.registerDefaultInstance(PageLayout.class, defaultInstance);
    }
}
