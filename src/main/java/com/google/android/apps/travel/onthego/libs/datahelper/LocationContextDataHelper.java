/*
 * Looks up the weather report that covers one destination at one instant through the app's content
 * provider, and copies the first matching row into a WeatherReport proto or returns null when no
 * row matches.
 */
package com.google.android.apps.travel.onthego.libs.datahelper;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.google.android.apps.common.inject.annotation.ApplicationContext;
import com.google.android.apps.travel.onthego.libs.contentproviders.ContentProviderHelper;
import com.google.android.apps.travel.onthego.libs.contentproviders.GuideDatabaseHelper;
import com.google.android.apps.travel.onthego.libs.contentproviders.GuideProviderContract;
import com.google.android.apps.travel.onthego.libs.model.DestinationId;
import com.google.travel.onthego.proto.nano.OnTheGoProtos;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class LocationContextDataHelper {
  /**
   * Taken once from the application context and reused for every query.
   */
  public final ContentResolver contentResolver;

  @Inject
  LocationContextDataHelper(@ApplicationContext Context context) {
    contentResolver = context.getContentResolver();
  }

  public final OnTheGoProtos.WeatherReport getWeatherReport(
      String accountId, DestinationId id, long timestampMillis) {
    Uri uri =
        ContentProviderHelper.appendAccountIdParameter(
            GuideProviderContract.WEATHER_REPORTS_URI, accountId);
    // The selection treats each report's validity as a half-open interval: with timestampMillis
    // 1000, a row valid from 1000 until 2000 matches, but a row valid until exactly 1000 does not.
    Cursor cursor =
        contentResolver.query(
            uri,
            GuideDatabaseHelper.WeatherReportsQuery.PROJECTION,
            "DestinationId = ? AND ValidFrom <= ?  AND ValidUntil > ?",
            new String[] {
              id.toString(), String.valueOf(timestampMillis), String.valueOf(timestampMillis)
            },
            null);
    try {
      if (cursor.getCount() == 0) {
        return null;
      }

      // If several rows match, only the first is used, in whatever order the provider returns,
      // since the query passes no sort order.
      cursor.moveToFirst();
      OnTheGoProtos.WeatherReport report = new OnTheGoProtos.WeatherReport();
      // Columns: valid from, valid until, weather pleasantness.
      report.validFrom = cursor.getLong(0);
      report.validUntil = cursor.getLong(1);
      report.weatherPleasantness = cursor.getInt(2);
      return report;
    } finally {
      cursor.close();
    }
  }
}
