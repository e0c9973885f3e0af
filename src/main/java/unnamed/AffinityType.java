/*
 * Affinity types, each with a numeric wire value and a label equal to its constant name; the
 * values are sparse, not ordinal positions, and forNumber maps a number back to its constant.
 */
package unnamed;

/** Affinity types. */
public enum AffinityType implements EnumValue {
  AFFINITY_TYPE_UNKNOWN(0, "AFFINITY_TYPE_UNKNOWN"),
  FIELD_AUTOCOMPLETE_SOCIAL(8, "FIELD_AUTOCOMPLETE_SOCIAL"),
  PHOTOS_FIELDS_TO_SHARE_WITH_SUGGESTIONS(12, "PHOTOS_FIELDS_TO_SHARE_WITH_SUGGESTIONS"),
  POMEROY_AFFINITY(22, "POMEROY_AFFINITY"),
  SPACES_APP_PEOPLE_AFFINITY(24, "SPACES_APP_PEOPLE_AFFINITY"),
  PEOPLE_PLAYGROUND_AFFINITY(27, "PEOPLE_PLAYGROUND_AFFINITY"),
  FAMILY_AFFINITY(28, "FAMILY_AFFINITY"),
  TRIPS_AFFINITY(34, "TRIPS_AFFINITY"),
  G3DOC_AUTOCOMPLETE(37, "G3DOC_AUTOCOMPLETE"),
  NEWS_AFFINITY(54, "NEWS_AFFINITY"),
  ANDROID_EMERGENCY_AFFINITY(79, "ANDROID_EMERGENCY_AFFINITY");

  public final int value;
  public final String label;

  AffinityType(int value, String label) {
    this.value = value;
    this.label = label;
  }

  @Override
  public final int getValue() {
    return value;
  }

  /**
   * Linear scan over values() that returns null rather than throwing when no constant matches,
   * e.g. forNumber(8) gives FIELD_AUTOCOMPLETE_SOCIAL but forNumber(1) gives null.
   */
  public static AffinityType forNumber(int value) {
    for (AffinityType type : values()) {
      if (type.value == value) {
        return type;
      }
    }
    return null;
  }
}
