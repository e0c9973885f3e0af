package com.google.android.apps.travel.onthego.libs.model;

import com.google.android.libraries.stitch.util.Preconditions;

/**
 * An id for use with Destination, can be built from either a FeatureId or LatLng object.
 */
public final class DestinationId {

  /**
   * Always "F:" or "L:" followed by the wrapped id; equals, hashCode and the extract methods all
   * rely on this prefix.
   */
  private String id;

  public int type;

  /**
   * Constructs a DestinationId from a FeatureId.
   */
  public DestinationId(Location.FeatureId featureId) {
    this.id = fromFeatureID(featureId);
    // Type 1 marks a feature id, and extractFeatureId relies on it.
    type = 1;
  }

  /**
   * Constructs a DestinationId from a LatLng.
   */
  public DestinationId(Location.LatLng latLng) {
    // A null LatLng fails here, before any id string is built.
    Preconditions.checkNotNull(latLng);
    this.id = String.format("%s%s", "L:", latLng.toString());
    // Type 2 marks a LatLng, and extractLatLng relies on it.
    type = 2;
  }

  /** @return a string representation of a destination id. */
  @Override
  public String toString() {
    return id;
  }

  /**
   * Checks whether two destination IDs are the same.
   *
   * @param obj is the other object to compare to
   * @return true if this and obj represent the same destination ID; false otherwise
   */
  @Override
  public boolean equals(Object obj) {
    if (obj instanceof DestinationId) {
      DestinationId other = (DestinationId) obj;
      // Only the prefixed strings are compared, and the prefix already encodes the type.
      return other.toString().equals(this.toString());
    }
    return false;
  }

  /**
   * Hash code for the ID.
   */
  @Override
  public int hashCode() {
    return this.toString().hashCode();
  }

  /**
   * This will extract the embedded {@link Location.FeatureId} from the destination ID or return
   * null if the type is Lat-Lng.
   */
  public Location.FeatureId extractFeatureId() {
    // substring(2) drops the two-character "F:" prefix.
    return type == 1
        ? Location.FeatureId.fromString(id.substring(2)) : null;
  }

  /**
   * This will extract the embedded {@link Location.LatLng} from the destination ID or return null
   * if the type is Feature ID.
   */
  public Location.LatLng extractLatLng() {
    // substring(2) drops the two-character "L:" prefix.
    return type == 2
        ? Location.LatLng.fromString(id.substring(2)) : null;
  }

  /**
   * Creates a id from a FeatureId.
   *
   * @param featureId is the FeatureId
   * @return the string representation of that FeatureId.
   */
  public static String fromFeatureID(Location.FeatureId featureId) {
    Preconditions.checkNotNull(featureId);
    return String.format("%s%s", "F:", featureId.toString());
  }

  /**
   * Constructs a DestinationId from a string.
   */
  public static DestinationId fromString(String string) {
    // Any other prefix returns null, and a null string throws.
    if (string.startsWith("F:")) {
      return new DestinationId(Location.FeatureId.fromString(string.substring(2)));
    } else if (string.startsWith("L:")) {
      return new DestinationId(Location.LatLng.fromString(string.substring(2)));
    }
    return null;
  }
}
