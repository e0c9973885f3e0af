package unnamed;

import android.support.annotation.Nullable;

import java.util.List;
import java.util.Map;

/**
 * Read access to trip data. Every method takes the account id first.
 */
public interface TripDataSource {

  /** Returns the trip with the given id, or null if not present. */
  @Nullable
  TripMessage getTrip(String accountId, String tripId);

  Map getDestinationMap(String accountId, StopId stopId);

  List getDestinationTrips(String accountId, StopId stopId);

  ResultInfo getScheduledItem(String accountId, StopId stopId, long tripStartDate);

  /** Returns the places stored for the given destination. */
  List<VisitedPlace> getDestinationItems(String accountId, StopId stopId);
}
