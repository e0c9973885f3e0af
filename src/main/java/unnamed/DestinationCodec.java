/*
 * Converts a StopId into an Info proto: type 1 fills the content id from the field key, type 2
 * fills the point from the location key, and any other type logs a warning and yields null.
 */
package unnamed;

public final class DestinationCodec {
    public static Info toProto(StopId destination, String key) {
        InfoBuilder builder = Info.newBuilder();
        if (key != null) {
            builder.setKey(key);
        }
        if (destination.type == 1) {
            ContentId fieldKey = destination.getFieldKey();
            builder.setContentId(TimeRange.newBuilder().setEndTime(fieldKey.low).setStartTime(fieldKey.high));
        } else if (destination.type == 2) {
            TileIndex locationKey = destination.getLocationKey();
            builder.setPoint(GeoPoint.newBuilder().setWidth(locationKey.x).setHeight(locationKey.y));
        } else {
            Logger.warn("BAD DESTINATION");
            return null;
        }
        return (Info) builder.build();
    }
}
