package unnamed;

/** The value base of PersonRef: a person's name and the SharingContext it came with. */
abstract class BasePersonRef {
  private final CharSequence profileName;
  private final SharingContext sharingContext;

  BasePersonRef(CharSequence profileName, SharingContext sharingContext) {
    this.profileName = profileName;
    this.sharingContext = sharingContext;
  }

  public final CharSequence getProfileName() {
    return profileName;
  }

  public final SharingContext getSharingContext() {
    return sharingContext;
  }
}
