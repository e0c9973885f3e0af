/*
 * Receives the response of the list-people-by-known-id RPC started by PeopleLoader.lookupPeople
 * and hands it back to the loader. Every request argument is captured at construction, so that
 * when the response arrives onResult can key each match by the requested id type, cache each
 * person, build filtered results through buildResult, and pass everything to deliverResults.
 * deliverResults then reports the unknown ids and completes the batch on the shared callback.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import com.google.common.collect.ImmutableList;

final class PeopleByIdCallback implements Listener {
  public final PeopleLoader owner;

  public final PersonIdType idType;

  public final LookupParams options;

  public final List ids;

  public final Object lockObj;

  public final LookupCallback callback;

  public final AtomicInteger pendingCount;

  public final LookupEvent rpcHit;

  public final LookupEvent rpcMiss;

  public final CacheState requestInfo;

  public final Latency timer;

  /* Delivers results from the network to the callback. */
  @Override
  public final void onResult(Object response) {
    PeopleLoader owner = this.owner;
    PersonIdType idType = this.idType;
    LookupParams config = this.options;
    List ids = this.ids;
    Object lock = this.lockObj;
    LookupCallback callback = this.callback;
    AtomicInteger pending = this.pendingCount;
    LookupEvent networkHit = this.rpcHit;
    LookupEvent networkMiss = this.rpcMiss;
    CacheState requestInfo = this.requestInfo;
    Latency rpcTimer = this.timer;
    PeopleListResponse result = (PeopleListResponse) response;

    // Collect the results by lookup id and store each person in the cache, then pass them to
    // deliverResults, which records any unknown ids.
    final CacheHolder cacheHolder = owner.store;
    Map results = new HashMap<>();
    for (Object matchItem : (ImmutableList) result.getMatches()) {
      PersonMatch match = (PersonMatch) matchItem;
      SortKey key =
          new PersonIdBuilder().setType(idType).setValue(match.getLookupId()).build();
      // A lookup id already present in results is skipped, so the first match that yields a result
      // for an id wins; a match whose people were all filtered out leaves the id open for a later
      // match.
      if (!results.containsKey(key)) {
        for (Object personIdItem : (ImmutableList) match.getPersonIds()) {
          String personId = (String) personIdItem;
          TopNEntry item = (TopNEntry) result.getPeople().get(personId);
          cacheHolder.put(key, item);
          // With matchesAll set, a person without items is cached but left out of results, so
          // deliverResults counts its id as unknown; when one match lists several people, each
          // passing person is put under the same key and the last one stays.
          if (PeopleLoader.shouldFetch(item, config)) {
            results.put(key, owner.buildResult(item, key, config));
          }
        }
      }
    }
    owner.deliverResults(
        ids,
        lock,
        callback,
        pending,
        networkHit,
        networkMiss,
        requestInfo,
        rpcTimer,
        result.getStatus(),
        results,
        RequestSource.PEOPLE_API_LIST_PEOPLE_BY_KNOWN_ID);
  }

  PeopleByIdCallback(
      PeopleLoader owner,
      PersonIdType idType,
      LookupParams options,
      List ids,
      Object lockObj,
      LookupCallback callback,
      AtomicInteger pendingCount,
      LookupEvent rpcHit,
      LookupEvent rpcMiss,
      CacheState requestInfo,
      Latency timer) {
    this.owner = owner;
    this.idType = idType;
    this.options = options;
    this.ids = ids;
    this.lockObj = lockObj;
    this.callback = callback;
    this.pendingCount = pendingCount;
    this.rpcHit = rpcHit;
    this.rpcMiss = rpcMiss;
    this.requestInfo = requestInfo;
    this.timer = timer;
  }
}
