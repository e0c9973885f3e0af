/*
 * Outcome backed by a ConnectionResult, from which both success and the text form are read. A null
 * result is rejected at construction, so neither call can fail on null.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

/** A simple wrapper around a connection result */
final class FailedOutcome implements ConnectionOutcome {

  public final ConnectionResult result;

  public FailedOutcome(ConnectionResult result) {
    if (null == result) {
      throw new IllegalArgumentException("null connectionResult");
    }
    this.result = result;
  }

  @Override
  public final boolean isSuccess() {
    return result.isSuccess();
  }

  @Override
  public final String toString() {
    return result.toString();
  }
}
