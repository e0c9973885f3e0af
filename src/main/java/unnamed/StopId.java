/*
 * Keeps a stop's identity as one prefixed string: "F:" plus a ContentId with type 1, or "L:" plus
 * a TileIndex with type 2. equals and hashCode compare only that string. The key getters, decode
 * and the proto conversions all rebuild a key by dropping the two-character prefix.
 */
package unnamed;

import com.google.common.base.Preconditions;

/**
 * Uniquely identifies a destination within a trip; this is identified by either a {@link
 * ContentId} or a {@link TileIndex} instance.
 */
public final class StopId {
  public String value;
  public int type;

  public StopId(ContentId key) {
    this.value = encodeField(key);
    this.type = 1;
  }

  public StopId(TileIndex index) {
    Preconditions.checkNotNull(index);
    this.value = String.format("%s%s", "L:", index.toString());
    this.type = 2;
  }

  @Override public final String toString() {
    return this.value;
  }

  @Override public final boolean equals(Object object) {
    if (object instanceof StopId) {
      return object.toString().equals(this.toString());
    }

    return false;
  }

  @Override public final int hashCode() {
    return this.toString().hashCode();
  }

  public final ContentId getFieldKey() {
     return this.type == 1 ? ContentId.parse(this.value.substring(2)) : null;
  }

  public final TileIndex getLocationKey() {
    return this.type == 2 ? TileIndex.parse(this.value.substring(2)) : null;
  }

  public static String encodeField(ContentId key) {
    Preconditions.checkNotNull(key);
    return String.format("%s%s", "F:", key.toString());
  }

  /**
   * Returns null for a string with neither prefix.
   */
  public static StopId decode(String repr) {
    return repr.startsWith("F:") ? new StopId(ContentId.parse(repr.substring(2)))
        : (repr.startsWith("L:") ? new StopId(TileIndex.parse(repr.substring(2))) : null);
  }

  /**
   * Returns null when proto is null or has neither a content id nor a point. A content id is used
   * ahead of a point when both are set.
   */
  public static StopId fromProto(Info proto) {
    StopId id = null;

    if (proto == null) {
      return null;
    }

    if (proto.hasContentId()) {
      id = new StopId(ContentId.fromProto(proto.getContentId()));
    } else if (proto.hasPoint()) {
      id = new StopId(TileIndex.fromProto(proto.getPoint()));
    }

    return id;
  }

  public final Info toProto() {
    InfoBuilder proto = Info.newBuilder();
    TileIndex info = this.getLocationKey();

    if (info != null) {
      proto.setPoint(GeoPoint.newBuilder().setWidth(info.x).setHeight(info.y));
    }

    ContentId key = this.getFieldKey();

    if (key != null) {
      proto.setContentId(TimeRange.newBuilder().setEndTime(key.low).setStartTime(key.high));
    }

    // Returns null when neither key could be read back from the value, so a proto with no field
    // set is never returned.
    return !(this.getFieldKey() != null) && !(info != null) ? null : (Info) proto.build();
  }
}
