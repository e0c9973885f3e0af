/*
 * Pairs the profile id that was looked up with the person entry found for it. Both values are
 * final.
 */
package unnamed;

/** A person found for a profile id. */
public final class ProfileEntry {
  public final String profileId;
  public final TopNEntry entry;

  public ProfileEntry(String profileId, TopNEntry entry) {
    this.profileId = profileId;
    this.entry = entry;
  }

  public final String getProfileId() {
    return profileId;
  }

  public final TopNEntry getEntry() {
    return entry;
  }
}
