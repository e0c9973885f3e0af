package unnamed;

/**
 * A user whose data is kept on this device.
 */
public final class UserProfile {
  public final String userId;

  public UserProfile(String userId) {
    this.userId = userId;
  }
}
