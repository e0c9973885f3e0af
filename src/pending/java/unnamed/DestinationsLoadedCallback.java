package unnamed;

import java.util.ArrayList;
import java.util.List;

final class DestinationsLoadedCallback
  implements ResultCallback
{
  public final TripListFragment fragment;
  
  DestinationsLoadedCallback(TripListFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public final void onResult(Object result)
  {
    TripListFragment fragment = this.fragment;
    SearchResult searchResult = (SearchResult) result;
    ExpiringCache cache = fragment.destinationCache;
    DestinationInfo[] destinations = searchResult.destinations;
    List list = new ArrayList<>();
    // Destinations without a location, or whose location gives no id, are logged and left out of
    // the cache.
    for (DestinationInfo destination : destinations)
    {
      if (!destination.hasLocation())
      {
        String name = String.valueOf(destination.getName());
        Logger.d(name.length() != 0 ? "Missing location for ".concat(name) : new String("Missing location for "));
      }
      else
      {
        DestinationId destinationId = DestinationId.parse(destination.getLocation());
        if (destinationId == null)
        {
          String location = String.valueOf(destination.getLocation());
          Logger.d("Unable to get destination id from " + location);
        }
        else
        {
          String id = destinationId.toString();
          // The key and the stored entry use the same id string, so needsFallbackDestinations
          // finds each entry under its key.
          cache.keys.add(id);
          cache.store.put(id, destination);
        }
      }
    }
    DestinationInfo[] collected = (DestinationInfo[]) list.toArray(new DestinationInfo[list.size()]);
    // Resets the age, so the cache counts as fresh until ExpiringCache.maxAgeMillis passes.
    cache.expiryBase = System.currentTimeMillis();
    ExpiringCache currentCache = fragment.destinationCache;
    DestinationInfo current = searchResult.currentDestination;
    // The current destination is cached only when its id parses, but its time is recorded either
    // way.
    if (current != null)
    {
      currentCache.currentDestination = current;
      DestinationId currentId = DestinationId.parse(current.getLocation());
      if (currentId != null)
      {
        currentCache.put(currentId.toString(), current);
      }
      currentCache.currentDestinationTime = System.currentTimeMillis();
    }
    // Redraws rows so they pick up the newly cached destinations.
    fragment.tripAdapter.notifyDataSetChanged();
  }
}
