/*
 * Takes a location search result and fills the fragment's destination cache. Each result page
 * whose image yields a stop id is stored under that id, and the cache's expiry base is reset to
 * now. The first result, if any, also becomes the cache's current value. The trip adapter, built
 * with the same cache, is then told to redraw.
 */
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
    SearchResults searchResult = (SearchResults) result;
    ExpiringCache cache = fragment.destinationCache;
    PageLayout[] destinations = searchResult.results;
    List list = new ArrayList<>();
    for (PageLayout destination : destinations)
    {
      // Pages without an image are skipped with a log line, since the stop id is read from the
      // image.
      if (!destination.hasImage())
      {
        String name = String.valueOf(destination.getSubtitle());
        Logger.d(name.length() != 0 ? "Missing location for ".concat(name) : new String("Missing location for "));
      }
      else
      {
        StopId destinationId = StopId.fromProto(destination.getImage());
        if (destinationId == null)
        {
          String location = String.valueOf(destination.getImage());
          Logger.d("Unable to get destination id from " + location);
        }
        else
        {
          String id = destinationId.toString();
          // Key list and store are updated together; needsFallbackDestinations treats a key with
          // no stored page as a miss.
          cache.keys.add(id);
          cache.store.put(id, destination);
        }
      }
    }
    PageLayout[] collected = (PageLayout[]) list.toArray(new PageLayout[list.size()]);
    // Resetting the expiry base restarts the maximum-age window that needsFallbackDestinations
    // checks.
    cache.expiryBase = System.currentTimeMillis();
    ExpiringCache currentCache = fragment.destinationCache;
    PageLayout current = searchResult.first;
    if (current != null)
    {
      currentCache.cachedValue = current;
      StopId currentId = StopId.fromProto(current.getImage());
      if (currentId != null)
      {
        currentCache.put(currentId.toString(), current);
      }
      currentCache.cachedAt = System.currentTimeMillis();
    }
    fragment.tripAdapter.notifyDataSetChanged();
  }
}
