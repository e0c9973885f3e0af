/*
 * Holds the user, account name, trip id and destination id that JustLandedScheduler copies into
 * task extras. It also reads required string extras back from a Bundle.
 */
package unnamed;

import android.os.Bundle;
import com.google.common.base.Preconditions;

public final class TripBundle {

  public final String userId;
  public final String accountName;
  public final String tripId;
  public final String destinationId;

  public TripBundle(String userId, String accountName, String tripId, String destinationId) {
    this.userId = userId;
    this.accountName = accountName;
    this.tripId = tripId;
    this.destinationId = destinationId;
  }

  /**
   * Reads a required string extra from the provided {@code Bundle}.
   */
  public static String getRequiredExtra(Bundle bundle, String paramName) {
    // A missing key makes getString return null, which checkNotNull rejects with the parameter
    // name in the message. An empty string passes.
    String decode = bundle.getString(paramName);
    String msg = String.valueOf(paramName);
    // The capacity is the 59-character prefix plus the length of the name.
    return Preconditions.checkNotNull(decode, new StringBuilder(msg.length() + 59)
        .append("Empty extra supplied for the day plan notification bundle: ")
        .append(msg)
        .toString());
  }

}
