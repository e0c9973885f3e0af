package unnamed;

/**
 * Extras carried to the sunset job. The key names are set by SunsetScheduler.
 */
public final class SunsetBundle {

  public final String userId;
  public final String accountName;
  public final int sequenceNumber;

  public SunsetBundle(String userId, String accountName, int sequenceNumber) {
    this.userId = userId;
    this.accountName = accountName;
    this.sequenceNumber = sequenceNumber;
  }
}
