/*
 * Stores and reads per-account visited places and moods through the app's content provider,
 * scoping every URI to one account by appending its id. Visited places are written as a Mid column
 * plus the serialized VisitedPlace proto, and they are read back by decoding that blob for each
 * row. Moods are read the same way, ordered by Id, from the URI that getAccountMoodsUri builds.
 */
package com.google.android.apps.travel.onthego.libs.datahelper;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.google.android.apps.common.inject.annotation.ApplicationContext;
import com.google.android.apps.travel.onthego.libs.contentproviders.ContentProviderHelper;
import com.google.android.apps.travel.onthego.libs.contentproviders.GuideDatabaseHelper;
import com.google.android.apps.travel.onthego.libs.contentproviders.GuideProviderContract;
import com.google.android.apps.travel.onthego.libs.model.DestinationId;
import com.google.android.apps.travel.onthego.libs.state.ApplicationState;
import com.google.android.apps.travel.onthego.libs.utils.MessageNanoUtils;
import com.google.android.libraries.stitch.util.Preconditions;
import com.google.protobuf.nano.MessageNano;
import com.google.travel.onthego.proto.nano.MoodConfiguration;
import com.google.travel.onthego.proto.nano.OnTheGoProtos;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Reads and writes user context data in the database. Currently this consists of visited places
 * and moods.
 */
@Singleton
public class UserContextDataHelper {
  /**
   * Five minutes, that is 300,000 milliseconds.
   */
  public static final long MOODS_EXPIRY_PERIOD_MILLIS = TimeUnit.MINUTES.toMillis(5);

  /**
   * Taken once from the application context and used for every query below.
   */
  public final ContentResolver contentResolver;
  public final ApplicationState applicationState;

  @Inject
  public UserContextDataHelper(@ApplicationContext Context context,
      ApplicationState applicationState) {
    contentResolver = context.getContentResolver();
    this.applicationState = applicationState;
  }

  /**
   * Returns true only when the provider reports one inserted row per array element; all rows go in
   * a single bulk call, so a null element throws a NullPointerException while the values are
   * built, before anything is sent.
   */
  public final boolean bulkInsertVisitedPlaces(String accountId,
      final OnTheGoProtos.VisitedPlace[] visitedPlaceArray) {

    Uri uri = ContentProviderHelper.appendAccountIdParameter(
        GuideProviderContract.VISITED_PLACES_URI, accountId);
    ContentValues[] contentValues = new ContentValues[visitedPlaceArray.length];
    for (int visitedPlaceIndex = 0;
        visitedPlaceIndex < visitedPlaceArray.length;
        visitedPlaceIndex++) {

      OnTheGoProtos.VisitedPlace visitedPlace = visitedPlaceArray[visitedPlaceIndex];
      ContentValues values = new ContentValues();
      values.put("Mid", visitedPlace.freebaseMid);
      values.put("VisitedPlacesProto", MessageNano.toByteArray(visitedPlace));
      contentValues[visitedPlaceIndex] = values;
    }

    return contentResolver.bulkInsert(uri, contentValues) == visitedPlaceArray.length;
  }

  public final List<OnTheGoProtos.VisitedPlace> getVisitedPlaces(String accountId,
      DestinationId destinationId) {
    Uri uri = ContentProviderHelper.appendAccountIdParameter(
        GuideProviderContract.VISITED_PLACES_URI, accountId);
    Cursor cursor =
        contentResolver.query(
            uri,
            GuideDatabaseHelper.VisitedPlacesQuery.PROJECTION,
            "DestinationId=?",
            new String[] { destinationId.toString() },
            null);
    Preconditions.checkState(cursor != null, "Failed to query " + uri);
    try {
      List<OnTheGoProtos.VisitedPlace> visitedPlaceList = new ArrayList<>();
      // Each row's blob is decoded into a new VisitedPlace; no rows give an empty list, and the
      // order is whatever the provider returns, since no sort order is passed.
      while (cursor.moveToNext()) {
        byte[] visitedPlaceProtoBytes =
            cursor.getBlob(0);
        visitedPlaceList.add(
            MessageNanoUtils.mergeFrom(new OnTheGoProtos.VisitedPlace(), visitedPlaceProtoBytes));
      }
      return visitedPlaceList;
    } finally {
      cursor.close();
    }
  }


  public final List<MoodConfiguration.Mood> getAllMoods(String accountId) {
    Preconditions.checkNotNull(accountId);
    Uri uri = getAccountMoodsUri(accountId);
    Cursor cursor = contentResolver.query(
        uri, GuideDatabaseHelper.MoodsQuery.PROJECTION, null, null, "Id ASC");
    try {
      List<MoodConfiguration.Mood> moodList = new ArrayList<>();
      while (cursor.moveToNext()) {
        MoodConfiguration.Mood mood = new MoodConfiguration.Mood();
        MessageNanoUtils.mergeFrom(mood, cursor.getBlob(0));
        moodList.add(mood);
      }
      return moodList;
    } finally {
      cursor.close();
    }
  }

  /**
   * Static, so callers can build the account's moods URI without an instance; a null accountId
   * fails before the URI is built.
   */
  public static Uri getAccountMoodsUri(String accountId) {
    Preconditions.checkNotNull(accountId);
    return ContentProviderHelper.appendAccountIdParameter(GuideProviderContract.MOODS_URI, accountId);
  }
}
