/*
 * Holds the mids of the landmarks in one category of one destination and turns list positions into
 * entity snippets. reload queries the category full-text URI for the current account, keeps only
 * the resulting mid strings and swaps in the new list. getCount and getEntitySnippet then read
 * that list and fetch each entity by mid only when it is asked for. All three methods lock the
 * instance, so a reload cannot replace the list partway through a read.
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
public final class LandmarksByCategoryProvider implements EntityProvider {
  /**
   * Starts empty, so getCount returns 0 before the first reload.
   */
  private List<String> mids = new ArrayList<>();

  private final UserManager userManager;
  private final LandmarkDataHelper landmarkDataHelper;

  @Inject
  public LandmarksByCategoryProvider(UserManager userManager,
                                     LandmarkDataHelper landmarkDataHelper) {
    this.userManager = userManager;
    this.landmarkDataHelper = landmarkDataHelper;
  }

  public synchronized void reload(DestinationId destinationId, String categoryCode) {
    String accountId = userManager.accountId;
    Uri uri = GuideProviderContract.CATEGORY_FTS_URI;
    uri = ContentProviderHelper.appendAccountIdParameter(uri, accountId);
    String whereClause = "DestinationId=? AND CategoryMid=?";
    String[] whereArgs = { destinationId.toString(), categoryCode };
    Cursor cursor = landmarkDataHelper.contentResolver.query(
        uri, GuideDatabaseHelper.FilteredEntitiesQuery.PROJECTION, whereClause, whereArgs, null);
    // A null cursor fails here, before the assignment, so the previous list stays in place.
    Preconditions.checkState(cursor != null, "Failed to query " + uri);
    mids = LandmarkDataHelper.buildStringList(cursor);
  }

  @Override
  public synchronized int getCount() {
    return mids.size();
  }

  @Override
  public synchronized Entity.EntitySnippet getEntitySnippet(int position) {
    // A position outside 0 to getCount() - 1 throws from List.get.
    String mid = mids.get(position);
    // The entity is fetched with the account id as it is now, which may differ from the one used
    // by the last reload.
    Entity result = landmarkDataHelper.getEntityByMid(userManager.accountId, mid);
    return result.snippet;
  }
}
