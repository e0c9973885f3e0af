package unnamed;

/**
 * Holds a content id, a point, a range and a key read from an Info message. Any of the first three
 * may be null.
 */
public final class Anchor {
    public final TileIndex point;
    public final ContentId contentId;
    public final TileRange range;
    public final String key;

    private Anchor(ContentId contentId, TileIndex point, TileRange range, String key) {
        this.point = point;
        this.contentId = contentId;
        this.range = range;
        this.key = key;
    }

    /**
     * Returns null for a null message. Each absent submessage leaves its field null, while key is
     * read as is.
     */
    public static Anchor fromProto(Info info) {
        if (info == null) {
            return null;
        }
        return new Anchor(info.hasContentId() ? ContentId.fromProto(info.getContentId()) : null, info.hasPoint() ? TileIndex.fromProto(info.getPoint()) : null, info.hasRange() ? TileRange.fromProto(info.getRange()) : null, info.getKey());
    }

    /**
     * The same for a reservation's place: its feature key stands as the content id, its location as
     * the point, and its place id as the key. It has no range.
     */
    public static Anchor fromProto(LocationProto place) {
        if (place == null) {
            return null;
        }
        return new Anchor(place.hasFeatureKey() ? ContentId.fromProto(place.getFeatureKey()) : null, place.hasLocation() ? TileIndex.fromProto(place.getLocation()) : null, null, place.getPlaceId());
    }

    public static Anchor[] fromProtoArray(LocationProto place) {
        Anchor anchor = fromProto(place);
        return anchor == null ? null : new Anchor[]{anchor};
    }

    /**
     * Returns null rather than an empty array when there is no anchor.
     */
    public static Anchor[] fromProtoArray(Info info) {
        Anchor anchor = fromProto(info);
        return anchor == null ? null : new Anchor[]{anchor};
    }
}
