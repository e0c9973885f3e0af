package unnamed;

/**
 * Uniquely identifies a destination within a trip; this is identified by either a {@link
 * DestinationKey} or a {@link TileIndex} instance.
 */
public final class Destination2 {
  /**
   * value carries a two-character prefix, "F:" for a field key (type 1) or "L:" for a location
   * (type 2). The getters strip it with substring(2).
   */
  public String value;
  public int type;

  public Destination2(DestinationKey key) {
    this.value = encodeField(key);
    this.type = 1;
  }

  public Destination2(TileIndex index) {
    Preconditions2.checkNotNull(index);
    this.value = String.format("%s%s", "L:", index.toString());
    this.type = 2;
  }

  @Override public final String toString() {
    return this.value;
  }

  /**
   * Compares the prefixed strings, so a field key never equals a location.
   */
  @Override public final boolean equals(Object object) {
    if (object instanceof Destination2) {
      return object.toString().equals(this.toString());
    }

    return false;
  }

  @Override public final int hashCode() {
    return this.toString().hashCode();
  }

  public final DestinationKey getFieldKey() {
     return this.type == 1 ? DestinationKey.parse(this.value.substring(2)) : null;
  }

  public final TileIndex getLocationKey() {
    return this.type == 2 ? TileIndex.parse(this.value.substring(2)) : null;
  }

  public static String encodeField(DestinationKey key) {
    Preconditions2.checkNotNull(key);
    return String.format("%s%s", "F:", key.toString());
  }

  /**
   * Returns null for any other prefix; repr must be non-null.
   */
  public static Destination2 decode(String repr) {
    return repr.startsWith("F:") ? new Destination2(DestinationKey.parse(repr.substring(2)))
        : (repr.startsWith("L:") ? new Destination2(TileIndex.parse(repr.substring(2))) : null);
  }

  public static Destination2 fromProto(ListItem2 proto) {
    Destination2 id = null;

    if (proto == null) {
      return null;
    }

    // A feature key wins when both are present. If neither is present, the result is null.
    if (proto.hasFeatureKey()) {
      id = new Destination2(DestinationKey.fromProto(proto.getFeatureKey()));
    } else if (proto.hasLocation()) {
      id = new Destination2(TileIndex.fromProto(proto.getLocation()));
    }

    return id;
  }

  public final ListItem2 toProto() {
    PlaceBuilder proto = ListItem2.newBuilder();
    TileIndex info = this.getLocationKey();

    if (info != null) {
      proto.setLocation(Size2.newBuilder().setWidth(info.x).setHeight(info.y));
    }

    DestinationKey key = this.getFieldKey();

    if (key != null) {
      proto.setFeatureKey(TimeRange.newBuilder().setLow(key.low).setHigh(key.high));
    }

    // Returns null when neither key can be read back from the value.
    return !(this.getFieldKey() != null) && !(info != null) ? null : (ListItem2) proto.build();
  }
}
