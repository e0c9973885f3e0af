/*
 * Holds the mids of the places the current account has starred in one destination and serves them
 * as entity snippets by position. reload queries the starred-places URI, keeps rows whose
 * StarStatus is nonzero, orders them newest Timestamp first and replaces the list with the
 * resulting mids. getCount and getEntitySnippet read that list and look up each entity by mid only
 * when it is needed. Every method locks the instance, so a read never sees a half-finished reload.
 */
package com.google.android.apps.travel.onthego.libs.provider;

import android.database.Cursor;
import android.net.Uri;

import com.google.android.apps.travel.onthego.libs.contentproviders.ContentProviderHelper;
import com.google.android.apps.travel.onthego.libs.contentproviders.GuideDatabaseHelper;
import com.google.android.apps.travel.onthego.libs.contentproviders.GuideProviderContract;
import com.google.android.apps.travel.onthego.libs.datahelper.LandmarkDataHelper;
import com.google.android.apps.travel.onthego.libs.model.DestinationId;
import com.google.android.apps.travel.onthego.libs.model.Entity;
import com.google.android.apps.travel.onthego.libs.state.UserManager;
import com.google.android.libraries.stitch.util.Preconditions;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class SavedPlacesProvider implements EntityProvider {
  /**
   * Starts empty, so getCount returns 0 until reload has run.
   */
  private List<String> savedPlacesMids = new ArrayList<>();

  private final UserManager userManager;
  private final LandmarkDataHelper landmarkDataHelper;

  @Inject
  public SavedPlacesProvider(UserManager userManager,
                             LandmarkDataHelper landmarkDataHelper) {
    this.userManager = userManager;
    this.landmarkDataHelper = landmarkDataHelper;
  }

  public synchronized void reload(DestinationId destinationId) {
    String accountId = userManager.accountId;
    Uri uri = GuideProviderContract.STARRED_PLACES_URI;
    uri = ContentProviderHelper.appendAccountIdParameter(uri, accountId);
    // The descending order puts the row with the latest Timestamp at position 0.
    String sortOrder = "Timestamp DESC";
    // Any nonzero StarStatus counts as saved, so a row whose status is set back to 0 drops out on
    // the next reload.
    String whereClause = "DestinationId=? AND StarStatus!=0";

    Cursor cursor = landmarkDataHelper.contentResolver.query(uri,
        GuideDatabaseHelper.StarredPlacesMidsQuery.PROJECTION, whereClause,
        new String[] {destinationId.toString()},
        sortOrder);
    // A null cursor fails here, and the old list is kept.
    Preconditions.checkState(cursor != null, "Failed to query " + uri);
    savedPlacesMids = LandmarkDataHelper.buildStringList(cursor);
  }

  @Override
  public synchronized int getCount() {
    return savedPlacesMids.size();
  }

  @Override
  public synchronized Entity.EntitySnippet getEntitySnippet(int position) {
    // A position outside 0 to getCount() - 1 throws from List.get.
    String placeMid = savedPlacesMids.get(position);
    Entity result = landmarkDataHelper.getEntityByMid(userManager.accountId, placeMid);
    return result.snippet;
  }
}
