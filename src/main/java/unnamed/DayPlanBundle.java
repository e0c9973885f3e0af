package unnamed;

import android.os.Bundle;
import com.google.common.base.Preconditions;

/**
 * Extras carried to the day plan job. The key names are set by DayPlanJobSource and read back by
 * NotificationTaskService.
 */
public final class DayPlanBundle {

  public final String userId;
  public final String accountName;
  public final String tripId;
  public final String tripName;
  public final String destinationId;
  public final String destinationMid;
  public final String destinationName;
  public final int latE7;
  public final int lngE7;
  public final int dayPlanCount;

  public DayPlanBundle(String userId, String accountName, String tripId, String tripName,
      String destinationId, String destinationMid, String destinationName, int latE7, int lngE7,
      int dayPlanCount) {
    this.userId = userId;
    this.accountName = accountName;
    this.tripId = tripId;
    this.tripName = tripName;
    this.destinationId = destinationId;
    this.destinationMid = destinationMid;
    this.destinationName = destinationName;
    this.latE7 = latE7;
    this.lngE7 = lngE7;
    this.dayPlanCount = dayPlanCount;
  }

  /**
   * Reads a required string extra from the provided {@code Bundle}.
   */
  public static String getRequiredExtra(Bundle bundle, String paramName) {
    return Preconditions.checkNotNull(bundle.getString(paramName),
        "Empty extra supplied for the day plan notification bundle: " + paramName);
  }
}
