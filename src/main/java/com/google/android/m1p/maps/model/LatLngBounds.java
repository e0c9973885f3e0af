package com.google.android.m1p.maps.model;

/**
 * A latitude and longitude rectangle. When southwest.longitude is greater than
 * northeast.longitude the rectangle crosses the antimeridian.
 */
public final class LatLngBounds {
  public final LatLng southwest;
  public final LatLng northeast;

  public LatLngBounds(LatLng southwest, LatLng northeast) {
    if (northeast.latitude < southwest.latitude) {
      throw new IllegalArgumentException("southern latitude exceeds northern latitude ("
          + southwest.latitude + " > " + northeast.latitude + ")");
    }
    this.southwest = southwest;
    this.northeast = northeast;
  }

  public static Builder builder() {
    return new Builder();
  }

  public final boolean contains(LatLng point) {
    return southwest.latitude <= point.latitude && point.latitude <= northeast.latitude
        && containsLongitude(point.longitude);
  }

  private boolean containsLongitude(double longitude) {
    if (southwest.longitude <= northeast.longitude) {
      return southwest.longitude <= longitude && longitude <= northeast.longitude;
    }
    return southwest.longitude <= longitude || longitude <= northeast.longitude;
  }

  /** The middle of the rectangle, halfway in latitude and in longitude. */
  public final LatLng getCenter() {
    double latitude = (southwest.latitude + northeast.latitude) / 2.0;
    double east = northeast.longitude;
    double west = southwest.longitude;
    if (west > east) {
      east += 360.0;
    }
    return new LatLng(latitude, (west + east) / 2.0);
  }

  @Override
  public final boolean equals(Object other) {
    if (!(other instanceof LatLngBounds)) {
      return false;
    }
    LatLngBounds that = (LatLngBounds) other;
    return southwest.equals(that.southwest) && northeast.equals(that.northeast);
  }

  @Override
  public final int hashCode() {
    return southwest.hashCode() * 31 + northeast.hashCode();
  }

  @Override
  public final String toString() {
    return "LatLngBounds{southwest=" + southwest + ", northeast=" + northeast + "}";
  }

  /**
   * Grows a rectangle point by point. Each longitude is added on the side that keeps the
   * rectangle narrower, so points on both sides of the antimeridian give a rectangle across it.
   */
  public static final class Builder {
    private double south = Double.POSITIVE_INFINITY;
    private double north = Double.NEGATIVE_INFINITY;
    private double west = Double.NaN;
    private double east = Double.NaN;

    public final Builder include(LatLng point) {
      south = Math.min(south, point.latitude);
      north = Math.max(north, point.latitude);
      double longitude = point.longitude;
      if (Double.isNaN(west)) {
        west = longitude;
        east = longitude;
      } else if (!containsLongitude(longitude)) {
        // Distance to go west from the west edge, and east from the east edge.
        double westward = ((west - longitude) % 360.0 + 360.0) % 360.0;
        double eastward = ((longitude - east) % 360.0 + 360.0) % 360.0;
        if (westward < eastward) {
          west = longitude;
        } else {
          east = longitude;
        }
      }
      return this;
    }

    private boolean containsLongitude(double longitude) {
      if (west <= east) {
        return west <= longitude && longitude <= east;
      }
      return west <= longitude || longitude <= east;
    }

    /** Throws IllegalStateException when no point was included. */
    public final LatLngBounds build() {
      if (Double.isNaN(west)) {
        throw new IllegalStateException("no included points");
      }
      return new LatLngBounds(new LatLng(south, west), new LatLng(north, east));
    }
  }
}
