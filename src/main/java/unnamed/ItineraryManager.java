/*
 * Builds a PlanSegment for a key and a stop by fetching entries through tripRepo and keeping only
 * the entries whose constraints all hold now. The most recent segment is cached per instance,
 * keyed by the first argument and the stop, for one hour. LOCK is static and so shared by every
 * instance, while the cache fields belong to each instance. The item of storeHolder is overwritten
 * on each fetch and then read by the destination filters.
 */
package unnamed;

import android.util.Pair;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public final class ItineraryManager
{
  public static final Object LOCK = new Object();
  /**
   * One hour is 3,600,000 ms.
   */
  public static final long cacheDuration = TimeUnit.HOURS.toMillis(1L);
  public FormatHelper placeRepository;
  public ItineraryClient tripRepo;
  public StoreHolder storeHolder;
  public Pair cachedKey;
  public PlanSegment cachedItinerary;
  /**
   * Starts at 0, so the first call always misses: the current time minus 0 is far more than one
   * hour.
   */
  public long cachedAt;
  
  public final PlanSegment loadItinerary(String paramString1, String paramString2, StopId paramStopId, String paramString3)
  {
    // Only the first argument and the stop form the key, so a cache hit can return a segment built
    // with a different name or id.
    Pair localPair = new Pair<>(paramString1, paramStopId);
    // The last result is reused for up to an hour when the key is unchanged
    synchronized (LOCK)
    {
      if ((System.currentTimeMillis() - cachedAt <= cacheDuration) && (localPair.equals(cachedKey)) && (cachedItinerary != null)) {
        return cachedItinerary;
      }
    }
    // The lock is released during the fetch, so two callers that both miss will each fetch, and
    // the later write replaces the cache.
    ItemHolder localItemHolder = new ItemHolder();
    localItemHolder.header = new TripHeader();
    localItemHolder.header.name = paramString2;
    localItemHolder.item = buildInfo(paramStopId.getFieldKey(), paramString3);
    // A null response returns null and leaves the cache as it was, so the next call fetches again.
    CouponsResponse localResponse = tripRepo.getCoupons(paramString1, localItemHolder);
    if (localResponse != null)
    {
      StoreHolder localStoreHolder = storeHolder;
      List localList2 = localResponse.getEntries();
      localStoreHolder.item = buildInfo(paramStopId.getFieldKey(), paramString3);
      ArrayList localArrayList1 = new ArrayList<>();
      for (PagedRequest localPagedRequest : (List<PagedRequest>) localList2)
      {
        // Entries with a filter are kept only when every constraint matches
        if (localPagedRequest.hasFilter())
        {
          // An empty terms list leaves bool true, so the entry is kept.
          Iterator localIterator2 = localPagedRequest.getFilter().getTermsList().iterator();
          boolean bool;
          while (true)
          {
            if (!localIterator2.hasNext())
            {
              bool = true;
              break;
            }
            AnyProto localAnyProto = (AnyProto)localIterator2.next();
            ConstellationStore localConstellationStore = localStoreHolder.store;
            Info localInfo = localStoreHolder.item;
            String str = String.valueOf(localAnyProto.getTypeUrl());
            Logger.debug(str.length() != 0 ? "Constraint type url: ".concat(str)
                : new String("Constraint type url: "));
            ConstraintFilter localFilter;
            if (AnyProtoUtils.isType(localAnyProto, "travel.onthego.proto.DestinationConstraint"))
            {
              ItemCollection localItemCollection = (ItemCollection)AnyProtoUtils.unpack(localAnyProto, ItemCollection.getDefaultInstance(), "travel.onthego.proto.DestinationConstraint");
              localFilter = new ItemMatchFilter(localItemCollection, localInfo);
            }
            else if (AnyProtoUtils.isType(localAnyProto, "travel.onthego.proto.TimeConstraint"))
            {
              TimeRangeSource localTimeRangeSource = (TimeRangeSource)AnyProtoUtils.unpack(localAnyProto, TimeRangeSource.getDefaultInstance(), "travel.onthego.proto.TimeConstraint");
              // The clock and default time zone are read at this moment, so a cached segment keeps
              // that moment's verdict for up to an hour.
              localFilter = new TimeRangeFilter(localTimeRangeSource, System.currentTimeMillis(), TimeZone.getDefault());
            }
            else
            {
              // A term of any other type yields no filter, which counts as a failed match and
              // drops the entry.
              localFilter = null;
            }
            if ((localFilter == null) || (!localFilter.matches()))
            {
              bool = false;
              break;
            }
          }
          if (!bool) {
            continue;
          }
        }
        localArrayList1.add(localPagedRequest);
      }
      PlanSegment localPlanSegment2 = new PlanSegment(paramString2, paramStopId, paramString3, localArrayList1, localResponse.getAllItems());
      synchronized (LOCK)
      {
        cachedKey = localPair;
        cachedItinerary = localPlanSegment2;
        cachedAt = System.currentTimeMillis();
      }
      return localPlanSegment2;
    }
    return null;
  }
  
  /**
   * Without a content id, the info carries only the id and no content id.
   */
  private static Info buildInfo(ContentId paramContentId, String paramString)
  {
    InfoBuilder localInfoBuilder = Info.newBuilder().setId(paramString);
    if (paramContentId != null) {
      localInfoBuilder.add(paramContentId.toProto());
    }
    return (Info)localInfoBuilder.build();
  }
}
