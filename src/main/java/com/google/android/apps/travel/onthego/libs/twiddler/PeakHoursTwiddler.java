package com.google.android.apps.travel.onthego.libs.twiddler;

import com.google.android.apps.travel.onthego.libs.model.LandmarkMetadata;
import com.google.android.apps.travel.onthego.libs.model.UserContextMetadata;
import com.google.android.apps.travel.onthego.libs.utils.L;
import com.google.android.apps.travel.onthego.libs.utils.TimeUtil;
import com.google.travel.onthego.proto.nano.CommonProtos;

import java.util.Calendar;

import javax.inject.Inject;

/** Provides lower score for landmarks that are not visited most at the time. */
class PeakHoursTwiddler implements Twiddler {

  @Inject
  public PeakHoursTwiddler() {
  }

  @Override
  public final String getId() {
    return PeakHoursTwiddler.class.getSimpleName();
  }

  @Override
  public final double computeMultiplier(UserContextMetadata user, LandmarkMetadata landmark) {
    if (landmark.landmarkContext == null || landmark.landmarkContext.landmarkVisitData == null) {
      return 1.0;
    }

    CommonProtos.LandmarkVisitData disneyData = landmark.landmarkContext.landmarkVisitData;
    long userTime = user.userTime;

    // Convert the userTime to a calendar in UTC to perform the lookup.
    Calendar userCalendarUtc = Calendar.getInstance(TimeUtil.TIMEZONE_UTC);
    // Using UTC for both season and hour keeps the lookup aligned with the UTC weekly trends,
    // whatever the user's timezone.
    userCalendarUtc.setTimeInMillis(userTime);

    Season season = Season.of(userCalendarUtc);

    // weeklyTrends is in UTC
    double[] weeklyTrendList;
    if (season.equals(Season.DEC_JAN_FEB)) {
      weeklyTrendList = disneyData.weeklyTrendWinter;
    } else if (season.equals(Season.MAR_APR_MAY)) {
      weeklyTrendList = disneyData.weeklyTrendSpring;
    } else if (season.equals(Season.JUN_JUL_AUG)) {
      weeklyTrendList = disneyData.weeklyTrendSummer;
    } else if (season.equals(Season.SEP_OCT_NOV)) {
      weeklyTrendList = disneyData.weeklyTrendAutumn;
    } else {
      // Season.of only returns one of the four seasons, so this branch is not reached.
      throw new AssertionError("Invalid season");
    }

    // 168 is 7 days times 24 hours; any other length is logged and treated as neutral.
    if (weeklyTrendList.length != 168) {
      L.e("Unexpected number of hours in weeklyTrendList: " + weeklyTrendList.length);
      return 1.0;
    }

    double multiplier = 1.0;
    // Index into the weekly trend: 24 hours per day, the week starting on Sunday.
    // Calendar.SUNDAY is 1, while the starting index is 0.
    int dayInExampleYear = userCalendarUtc.get(Calendar.DAY_OF_WEEK) - 1;
    int dayInExampleYearOffset = dayInExampleYear * 24;
    int startHour = userCalendarUtc.get(Calendar.HOUR_OF_DAY);
    // E.g. Tuesday 13:00 UTC: day 2, index 2 * 24 + 13 = 61.
    int index = startHour + dayInExampleYearOffset;
    double mostVisitedHourOfDay = weeklyTrendList[index];

    if (Double.isNaN(mostVisitedHourOfDay)) {
      // Invalid data.
      return 1.0;
    }

    // A value of 2 gives 2^1.3 ≈ 2.46 and 0.5 gives 0.125; values above about 5.9 reach the cap of
    // 10.
    if (mostVisitedHourOfDay >= 1.0F) {
      // Busier than average: boost mildly.
      multiplier = Math.pow(mostVisitedHourOfDay, 1.3);
    } else {
      // Quieter than average: penalize more strongly.
      multiplier = Math.pow(mostVisitedHourOfDay, 3.0);
    }

    // Cap the multiplier at 10x.
    double upperBound = 10.0;
    return Math.min(multiplier, upperBound);
  }

}
