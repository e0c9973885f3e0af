package com.google.android.apps.travel.onthego.libs.model;

import com.google.travel.onthego.proto.nano.CommonProtos;

import java.math.BigInteger;

/**
 * A place on the map: its coordinates and, where known, its feature id. Built from the
 * {@link CommonProtos.Location} of trips, reservations and entities.
 */
public final class Location {

  public final LatLng latlng;
  public final FeatureId featureId;
  public final String name;

  private Location(LatLng latlng, FeatureId featureId, String name) {
    this.latlng = latlng;
    this.featureId = featureId;
    this.name = name;
  }

  /**
   * @return the location of the proto, or null when the proto is null or has no coordinates.
   */
  public static Location from(CommonProtos.Location proto) {
    if (proto == null || proto.latlng == null) {
      return null;
    }
    return new Location(LatLng.from(proto.latlng),
        proto.featureId == null ? null : FeatureId.from(proto.featureId), proto.name);
  }

  /**
   * A map feature id: a cell id and a fingerprint. Written as "0x&lt;cell&gt;:0x&lt;fprint&gt;"
   * in hex.
   */
  public static final class FeatureId {
    public final long cellId;
    public final long fprint;

    public FeatureId(long cellId, long fprint) {
      this.cellId = cellId;
      this.fprint = fprint;
    }

    public static FeatureId from(CommonProtos.FeatureId proto) {
      return new FeatureId(proto.cellId, proto.fprint);
    }

    /**
     * Parses the form toString writes. Returns null when the string is not in that form.
     */
    public static FeatureId fromString(String string) {
      String[] parts = string.split(":");
      if (parts.length != 2 || !parts[0].startsWith("0x") || !parts[1].startsWith("0x")) {
        return null;
      }
      try {
        return new FeatureId(new BigInteger(parts[0].substring(2), 16).longValue(),
            new BigInteger(parts[1].substring(2), 16).longValue());
      } catch (NumberFormatException e) {
        return null;
      }
    }

    /**
     * @return the CID of the feature: "/cid/" and the fingerprint as an unsigned decimal.
     */
    public String toCid() {
      BigInteger value = BigInteger.valueOf(fprint & Long.MAX_VALUE);
      if (fprint < 0) {
        value = value.setBit(63);
      }
      return "/cid/" + value;
    }

    @Override
    public String toString() {
      return String.format("0x%s:0x%s", Long.toHexString(cellId), Long.toHexString(fprint));
    }
  }

  /**
   * A latitude and longitude in degrees times 10^7. Written as "&lt;latE7&gt;,&lt;lngE7&gt;".
   */
  public static final class LatLng {
    public final int latE7;
    public final int lngE7;

    public LatLng(int latE7, int lngE7) {
      this.latE7 = latE7;
      this.lngE7 = lngE7;
    }

    public static LatLng from(CommonProtos.LatLng proto) {
      return new LatLng(proto.latE7, proto.lngE7);
    }

    /**
     * Parses the form toString writes. Returns null when the string is not in that form.
     */
    public static LatLng fromString(String string) {
      String[] parts = string.split(",");
      if (parts.length != 2) {
        return null;
      }
      try {
        return new LatLng(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]));
      } catch (NumberFormatException e) {
        return null;
      }
    }

    @Override
    public String toString() {
      return latE7 + "," + lngE7;
    }
  }
}
