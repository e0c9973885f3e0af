package com.google.android.apps.travel.onthego.libs.provider;

import android.support.v4.util.ArrayMap;

import com.google.android.apps.travel.onthego.libs.datahelper.LandmarkDataHelper;
import com.google.android.apps.travel.onthego.libs.model.DestinationId;
import com.google.android.apps.travel.onthego.libs.model.Entity;
import com.google.android.apps.travel.onthego.libs.model.Mood;
import com.google.android.apps.travel.onthego.libs.state.UserManager;
import com.google.android.apps.travel.onthego.libs.twiddler.Twiddlers;
import com.google.android.libraries.stitch.util.Preconditions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class ThingsToDoProvider {

  /**
   * 60,000 ms.
   */
  private static final long RERANK_TIMEOUT = TimeUnit.MINUTES.toMillis(1);

  /**
   * A map from each mood to the ranked mids for entities that match it.
   */
  Map<String, List<String>> moodIdToRankedList = new ArrayMap<>();

  private DestinationId selectedDestinationId;
  private String selectedTripId;

  private List<Mood> moods = new ArrayList<>();

  /**
   * 0 means nothing has been ranked yet, which needsReload treats as stale.
   */
  public long lastRankingTime;

  private final MoodsProvider moodsProvider;

  private final Twiddlers twiddlers;

  final UserManager userManager;
  final LandmarkDataHelper landmarksHelper;

  @Inject
  public ThingsToDoProvider(
      UserManager userManager,
      LandmarkDataHelper landmarksHelper,
      MoodsProvider moodsProvider,
      Twiddlers twiddlers) {
    this.userManager = userManager;
    this.landmarksHelper = landmarksHelper;
    this.moodsProvider = moodsProvider;
    this.twiddlers = twiddlers;
  }

  /**
   * Check if current moods need re-ranking. They do if the trip or destination changed,
   * if nothing has been ranked yet, or if the last ranking is more than 1 minute old.
   */
  public synchronized boolean needsReload(String tripId, DestinationId destinationId) {
    Preconditions.checkNotNull(tripId);
    // Ranked at t=100,000 ms: a call at t=160,001 reloads (60,001 > 60,000), one at t=160,000 does
    // not. destinationId must be non-null here.
    boolean needReload = !tripId.equals(selectedTripId) || !destinationId.equals(selectedDestinationId) ||
        lastRankingTime == 0 || System.currentTimeMillis() - lastRankingTime > RERANK_TIMEOUT;
    return needReload;
  }

  /**
   * Ranks the things to do for each mood according to the given trip.
   * @param tripId The trip to rank for.
   * @param destinationId The destination extracted from the trip.
   */
  public synchronized void reload(String tripId, DestinationId destinationId) {
    Preconditions.checkNotNull(tripId);
    selectedTripId = tripId;
    selectedDestinationId = destinationId;
    if (tripId != null) {
      // Takes whatever list MoodsProvider last published. That is null if MoodsProvider.reload()
      // has not run yet.
      moods = moodsProvider.moods;
      moodIdToRankedList =
          twiddlers.twiddle(userManager.accountId, tripId, destinationId, moods);
      lastRankingTime = System.currentTimeMillis();
    }
  }

  /**
   * Returns the number of ranked mids for the mood, or 0 if there are none
   * (used by {@link LandmarksProvider#getCount()}).
   */
  public synchronized int getCount(String moodId) {
    List<String> rankedList = moodIdToRankedList.get(moodId);
    return rankedList != null ? rankedList.size() : 0;
  }

  public synchronized List<String> getRankedMids(String moodId) {
    return moodIdToRankedList.get(moodId);
  }

  /**
   * A live view of one mood's ranking: count and positions follow the latest reload, so a reload
   * between getCount and getEntitySnippet can change the list underneath.
   */
  public final class LandmarksProvider implements EntityProvider {
    private String moodId;

    public LandmarksProvider(String moodId) {
      this.moodId = moodId;
    }

    @Override
    public int getCount() {
      return ThingsToDoProvider.this.getCount(moodId);
    }

    @Override
    public Entity.EntitySnippet getEntitySnippet(int position) {
      // Holds the outer lock so reload cannot swap the map between the lookup and the indexing.
      synchronized (ThingsToDoProvider.this) {
        List<String> rankedMids = ThingsToDoProvider.this.moodIdToRankedList.get(moodId);
        String mid = rankedMids.get(position);
        return ThingsToDoProvider.this.landmarksHelper.getEntityByMid(ThingsToDoProvider.this.userManager.accountId,
            mid).snippet;
      }
    }
  }
}
