/*
 * AsyncTask that resolves a list of restaurant locations to stored entities, keyed by each
 * location's cid. It first looks up each cid in local storage and collects the misses. It
 * downloads the misses in one call and then reads them back from storage by mid. Finally it
 * rebuilds the map in input order and passes it to the optional callback, which gets an empty map
 * rather than an error when nothing is found.
 */
package com.google.android.apps.travel.onthego.libs.tasks;

import android.os.AsyncTask;
import android.os.SystemClock;

import com.google.android.apps.travel.onthego.libs.datahelper.LandmarkDataHelper;
import com.google.android.apps.travel.onthego.libs.model.DestinationId;
import com.google.android.apps.travel.onthego.libs.model.Entity;
import com.google.android.apps.travel.onthego.libs.model.Location;
import com.google.android.apps.travel.onthego.libs.service.DownloadHelper;
import com.google.android.apps.travel.onthego.libs.state.UserManager;
import com.google.android.apps.travel.onthego.libs.utils.Callback;
import com.google.android.libraries.stitch.util.Preconditions;
import com.google.travel.onthego.proto.nano.CommonProtos;
import com.google.travel.onthego.proto.nano.OnTheGoProtos;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * Fetches restaurant details and returns the found restaurants in a map in the
 * same order as their corresponding locations in the request param.
 */
public class FetchRestaurantsTask extends
    AsyncTask<FetchRestaurantsTask.Param, Void, LinkedHashMap<String, Entity>> {

  @Inject
  UserManager userManager;

  @Inject
  LandmarkDataHelper landmarkDataHelper;

  @Inject
  DownloadHelper downloadHelper;

  public Callback<LinkedHashMap<String, Entity>> callback;

  public static final class Param {
    public final String tripId;
    public final DestinationId destinationId;
    public final List<CommonProtos.Location> restaurantLocation;

    public Param(String tripId, DestinationId destinationId,
        List<CommonProtos.Location> restaurantLocation) {
      this.tripId = tripId;
      this.destinationId = destinationId;
      this.restaurantLocation = restaurantLocation;
    }
  }

  @Override
  public LinkedHashMap<String, Entity> doInBackground(Param... params) {
    final long startTime = SystemClock.elapsedRealtime();

    final String tripId = Preconditions.checkNotNull(params[0].tripId);
    // The account comes from UserManager, not from Param, so one task always works under the
    // current account.
    final String accountId = userManager.accountId;
    final List<CommonProtos.Location> restaurantLocations =
        Preconditions.checkNotNull(params[0].restaurantLocation);
    final DestinationId destinationId = Preconditions.checkNotNull(params[0].destinationId);

    LinkedHashMap<String, Entity> returnedRestaurants = new LinkedHashMap<String, Entity>();

    // Check local db if we have the entity for the cid and use the one from db.
    List<CommonProtos.Location> refetchLocations = new ArrayList<CommonProtos.Location>();
    // Each location's featureId is turned into a cid, which is used as the lookup key and as the
    // key in the returned map.
    for (int i = 0; i < restaurantLocations.size(); i++) {
      String cid = Location.FeatureId.from(restaurantLocations.get(i).featureId).toCid();
      Entity localEntity = landmarkDataHelper.getEntityByMid(accountId, cid);
      if (localEntity != null) {
        returnedRestaurants.put(cid, localEntity);
      } else {
        refetchLocations.add(restaurantLocations.get(i));
      }
    }

    if (!refetchLocations.isEmpty()) {
      // The download happens only when at least one location had no local entity.
      List<OnTheGoProtos.EntityData> fetchedRestaurants = downloadHelper.downloadRestaurants(
          accountId, tripId, destinationId, refetchLocations, 4);
      if (fetchedRestaurants != null) {
        for (OnTheGoProtos.EntityData entityData : fetchedRestaurants) {
          // Downloaded restaurants are read back from local storage by freebaseMid instead of
          // being built from the response. So a restaurant is returned only if storage has it
          // after the download.
          Entity localEntity = landmarkDataHelper.getEntityByMid(accountId,
              entityData.entity.freebaseMid);
          if (localEntity != null) {
            returnedRestaurants.put(entityData.entity.freebaseMid, localEntity);
          }
        }
      }
    }

    long totalTime = SystemClock.elapsedRealtime() - startTime;

    StringBuilder sb = new StringBuilder(63);
    sb.append("Time for fetching and storing restaurants: ").append(totalTime);

    // Reorder to match the order of the input restaurant locations.
    return orderRestaurants(restaurantLocations, returnedRestaurants);
  }

  @Override
  public void onPostExecute(LinkedHashMap<String, Entity> result) {
    if (callback != null) {
      callback.onResponse(result);
    }
  }

  /**
   * Rebuilds the map so that its order follows restaurantLocations. Keys that match no input cid
   * are dropped. For inputs with cids A, B and C, and found entries for C and A, the result is A
   * then C. A cid that appears twice in the input keeps one entry, placed at its first position.
   */
  private static LinkedHashMap<String, Entity> orderRestaurants(
      List<CommonProtos.Location> restaurantLocations,
      LinkedHashMap<String, Entity> unorderedEntities) {
    LinkedHashMap<String, Entity> orderedEntities = new LinkedHashMap<String, Entity>();
    for (int i = 0; i < restaurantLocations.size(); i++) {
      String cidString = Location.FeatureId.from(restaurantLocations.get(i).featureId).toCid();
      if (unorderedEntities.containsKey(cidString)) {
        orderedEntities.put(cidString, unorderedEntities.get(cidString));
      }
    }
    return orderedEntities;
  }
}
