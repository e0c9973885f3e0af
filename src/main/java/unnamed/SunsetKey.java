package unnamed;

import com.google.common.base.Preconditions;

/**
 * Identity of one of the two sunset notifications, chosen by sequence number.
 */
public final class SunsetKey implements NotificationInfo {

  public final String userId;
  public final String accountName;
  public final int sequenceNumber;
  public final FeatureFlags preferences;
  public final NotificationTimeStampStore tripRepository;

  /**
   * Construct.
   *
   * @param userId The account id for this notification.
   * @param accountName The account name for this notification.
   * @param sequenceNumber Which notification this key represents: should be either 0 or 1.
   * @param preferences Flag values, for determining applicable sequence numbers.
   * @param tripRepository Store consulted by {@link #hasPendingTrips()}.
   */
  public SunsetKey(
      String userId,
      String accountName,
      int sequenceNumber,
      FeatureFlags preferences,
      NotificationTimeStampStore tripRepository) {
    // Any other sequence number is rejected here, so keys only ever hold 0 or 1.
    Preconditions.checkArgument(sequenceNumber == 0 || sequenceNumber == 1);
    this.userId = userId;
    this.accountName = accountName;
    this.sequenceNumber = sequenceNumber;
    this.preferences = preferences;
    this.tripRepository = tripRepository;
  }

  @Override
  public String getUserId() {
    return userId;
  }

  @Override
  public int getNotificationId() {
    // Sunset may actually be one of two separate notifications.
    if (sequenceNumber == 0) {
      return 106;
    } else {
      return 107;
    }
  }

  @Override
  public String getNotificationTag() {
    // Gives "0" or "1", the same value SunsetNotification sends as its tag extra.
    return Integer.toString(sequenceNumber);
  }

  /**
   * At most one of the two sequences notifies. With both flags on, only sequence 1 does.
   */
  public boolean shouldNotify() {
    // If the sunset timestamp is not set, then this feature is disabled.
    if (((Long) ExperimentFlags.sunsetShutdownTimestampUtcSecs.get()) <= 0) {
      return false;
    }

    if (sequenceNumber == 0) {
      // First notification is enabled.
      return preferences.isExperimentEnabled(ExperimentFlags.sunsetFirstNotificationEnabled)
          // But second notification is not enabled, otherwise use it.
          && !preferences.isExperimentEnabled(ExperimentFlags.sunsetSecondNotificationEnabled);
    }
    if (sequenceNumber == 1) {
      // Second notification is enabled.
      return preferences.isExperimentEnabled(ExperimentFlags.sunsetSecondNotificationEnabled);
    }
    // Unknown sequence, do not notify.
    return false;
  }

  /**
   * True when the store holds a nonzero timestamp for this key.
   */
  public boolean hasPendingTrips() {
    return tripRepository.getTimeStamp(this) != 0;
  }
}
