/*
 * Holds six values set once by the constructor and returns each through a final getter. The
 * references never change after construction, though the constructor does no null checks on
 * challenge or certCredential.
 */
package unnamed;

/**
 * The value base of CountedEntry: the six values CountedEntry writes to a parcel, in its
 * constructor's order.
 */
abstract class CountedValue {
  private final int rank;
  private final boolean status;
  private final long expected;
  private final String challenge;
  private final Amount certCredential;
  private final int perUserSignature;

  /**
   * The parameters are stored in the same order as they are declared, and subclasses must pass
   * them in that order.
   */
  CountedValue(int rank, boolean status, long expected, String challenge, Amount certCredential,
      int perUserSignature) {
    this.rank = rank;
    this.status = status;
    this.expected = expected;
    this.challenge = challenge;
    this.certCredential = certCredential;
    this.perUserSignature = perUserSignature;
  }

  public final int getRank() {
    return rank;
  }

  public final boolean isStatus() {
    return status;
  }

  public final long getExpected() {
    return expected;
  }

  public final String getChallenge() {
    return challenge;
  }

  public final Amount getCertCredential() {
    return certCredential;
  }

  public final int getPerUserSignature() {
    return perUserSignature;
  }
}
