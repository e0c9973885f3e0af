/*
 * Receives a profile RPC response and returns it to PeopleLoader, as the profile-id counterpart of
 * PeopleByIdCallback. Each entry is keyed as a PROFILE_ID lookup id, cached, and filtered through
 * buildResult. The results are then passed to deliverResults with fixed profile hit and miss
 * events; deliverResults reports the unknown ids and decrements the shared pending count.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import com.google.common.collect.ImmutableList;

public final class ProfileIdCallback implements Listener {
  public final PeopleLoader owner;

  public final LookupParams options;

  public final List ids;

  public final Object requestToken;

  public final LookupCallback callback;

  public final AtomicInteger pendingCount;

  public final CacheState requestInfo;

  public final Latency timer;

  @Override
  public final void onResult(Object response) {
    PeopleLoader owner = this.owner;
    LookupParams config = this.options;
    List ids = this.ids;
    // The request token serves as the lock deliverResults synchronizes on, so callbacks sharing it
    // report to the callback one at a time.
    Object lock = this.requestToken;
    LookupCallback callback = this.callback;
    AtomicInteger pending = this.pendingCount;
    CacheState requestInfo = this.requestInfo;
    Latency rpcTimer = this.timer;
    ProfileResponse result = (ProfileResponse) response;

    final CacheHolder cacheHolder = owner.store;
    Map results = new HashMap<>();
    for (Object entryItem : (ImmutableList) result.getEntries()) {
      ProfileEntry entry = (ProfileEntry) entryItem;
      SortKey id =
          new PersonIdBuilder()
              .setType(PersonIdType.PROFILE_ID)
              .setValue(entry.getProfileId())
              .build();
      // Each entry carries one person, so a duplicate profile id is skipped once an earlier entry
      // has produced a result; entries dropped by shouldFetch are still cached.
      if (!results.containsKey(id)) {
        TopNEntry item = entry.getEntry();
        cacheHolder.put(id, item);
        if (PeopleLoader.shouldFetch(item, config)) {
          results.put(id, owner.buildResult(item, id, config));
        }
      }
    }
    owner.deliverResults(
        ids,
        lock,
        callback,
        pending,
        LookupEvent.GPBI_PROFILE_ID_NETWORK_HIT,
        LookupEvent.GPBI_PROFILE_ID_NETWORK_MISS,
        requestInfo,
        rpcTimer,
        result.getLoadStatus(),
        results,
        RequestSource.PEOPLE_API_GET_PEOPLE);
  }

  public ProfileIdCallback(
      PeopleLoader owner,
      LookupParams options,
      List ids,
      Object requestToken,
      LookupCallback callback,
      AtomicInteger pendingCount,
      CacheState requestInfo,
      Latency timer) {
    this.owner = owner;
    this.options = options;
    this.ids = ids;
    this.requestToken = requestToken;
    this.callback = callback;
    this.pendingCount = pendingCount;
    this.requestInfo = requestInfo;
    this.timer = timer;
  }
}
