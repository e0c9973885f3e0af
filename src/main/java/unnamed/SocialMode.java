/*
 * Social modes, each paired with a sparse numeric code and a label equal to its constant name.
 */
package unnamed;

/**
 * Social modes.
 */
public enum SocialMode {
  SOCIAL_AFFINITY(41, "SOCIAL_AFFINITY"),
  SOCIAL_AFFINITY_PHOTOS(465, "SOCIAL_AFFINITY_PHOTOS"),
  SOCIAL_AFFINITY_INBOX(516, "SOCIAL_AFFINITY_INBOX"),
  PEOPLE_AUTOCOMPLETE(574, "PEOPLE_AUTOCOMPLETE"),
  SENDKIT(624, "SENDKIT");

  public final int code;
  public final String label;

  SocialMode(int code, String label) {
    this.code = code;
    this.label = label;
  }
}
