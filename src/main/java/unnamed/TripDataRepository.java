/*
 * Implements TripDataSource by forwarding each call, with the same arguments, to one of four
 * injected stores. Trips come from TripDatabase. Destination maps and destination trips come from
 * DataStore. Scheduled items come from TripStore, and visited places come from
 * DestinationItemStore. The class adds no caching or checks of its own.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class TripDataRepository implements TripDataSource {

  public final DataStore itinerary;
  public final DestinationItemStore destinationItems;
  public final TripStore placeStore;
  public final TripDatabase tripDatabase;

  /**
   * The constructor is package-private and is called by TripDataSourceProvider in the same
   * package.
   */
  TripDataRepository(
          DataStore itinerary,
          DestinationItemStore destinationItems,
          TripStore placeStore,
          TripDatabase tripDatabase) {
    this.itinerary = itinerary;
    this.destinationItems = destinationItems;
    this.placeStore = placeStore;
    this.tripDatabase = tripDatabase;
  }

  @Override
  public TripMessage getTrip(String accountName, String tripId) {
    return tripDatabase.getTrip(accountName, tripId);
  }

  @Override
  public Map getDestinationMap(String accountName, StopId stopId) {
    return itinerary.getPositionsByMid(accountName, stopId);
  }

  @Override
  public List getDestinationTrips(String accountName, StopId stopId) {
    return itinerary.getLandmarkContexts(accountName, stopId);
  }

  @Override
  public ResultInfo getScheduledItem(String accountName, StopId stopId, long tripStartDate) {
    return placeStore.getResultInfo(accountName, stopId, tripStartDate);
  }

  @Override
  public List<VisitedPlace> getDestinationItems(String accountId, StopId stopId) {
    return destinationItems.getItemsForDestination(accountId, stopId);
  }
}
