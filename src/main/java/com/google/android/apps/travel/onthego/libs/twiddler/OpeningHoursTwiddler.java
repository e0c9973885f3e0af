package com.google.android.apps.travel.onthego.libs.twiddler;

import android.location.Location;

import com.google.android.apps.travel.onthego.libs.model.LandmarkMetadata;
import com.google.android.apps.travel.onthego.libs.model.LandmarkSignal;
import com.google.android.apps.travel.onthego.libs.model.UserContextMetadata;
import com.google.android.apps.travel.onthego.libs.openhours.PlaceOpenHours;
import com.google.android.apps.travel.onthego.libs.utils.GeometryUtil;
import com.google.android.apps.travel.onthego.libs.utils.TimeUtil;
import com.google.travel.onthego.proto.nano.CommonProtos;
import com.google.travel.onthego.proto.nano.CompactTimeSchedule;

import java.util.Calendar;

import javax.inject.Inject;

/**
 * If the landmark is closed at the approximate arrival time, applies a strong multiplier of
 * 0.001. If the landmark is open on arrival but closes before a typical visit is over, applies a
 * weaker multiplier of 0.1. User location and time are retrieved from the user context, the
 * opening hours from the landmark signal and the typical visit duration from the landmark
 * context.
 */
class OpeningHoursTwiddler implements Twiddler {

  @Inject
  public OpeningHoursTwiddler() {
  }

  @Override
  public final String getId() {
    return OpeningHoursTwiddler.class.getSimpleName();
  }

  @Override
  public final double computeMultiplier(UserContextMetadata user, LandmarkMetadata landmark) {
    double multiplier;
    // Arrival starts at the user's current time in their timezone; travel time is added below.
    Calendar approximateArrivalTime = TimeUtil.toCalendar(user.userTime, user.timezone);
    CommonProtos.LandmarkVisitData visitData =
        (landmark.landmarkContext == null) ? null : landmark.landmarkContext.landmarkVisitData;

    LandmarkSignal signal = landmark.landmarkSignal;
    if (signal == null || signal.structuredOpenHours == null) {
      // No information about closing time, leave at 1.
      multiplier = 1.0;
    } else {
      // Determine approximate travel time assuming 20 km/h within 10 km and 80 km/h beyond.
      // The result is truncated to whole minutes.
      int travelTimeMinutes;
      Location userLocation = user.userLocation;
      // Without both positions travel time is 0, so the user is taken to arrive immediately.
      if (userLocation == null || signal.latLng == null) {
        travelTimeMinutes = 0;
      } else {
        // The distance is floored at the fix accuracy and converted from meters to km.
        float distanceKm =
            Math.max(
                    GeometryUtil.distanceBetween(userLocation, signal.latLng),
                    userLocation.getAccuracy())
                / 1000;
        float travelTimeHours;
        if (distanceKm <= 10) {
          // 10 km distance or less: travel time = distance/20
          travelTimeHours = distanceKm / 20;
        } else {
          // Otherwise: travel time = 10/20 + (distance - 10) / 80
          travelTimeHours = (distanceKm - 10) / 80 + 0.5F;
        }
        // E.g. 30 km: (30 - 10) / 80 + 0.5 = 0.75 h, truncated to 45 minutes; 5 km: 0.25 h = 15
        // minutes.
        travelTimeMinutes = (int) (travelTimeHours * 60);
      }

      Calendar attendanceTime = TimeUtil.plusMinutes(approximateArrivalTime, travelTimeMinutes);

      // Determine whether we are before closing.
      if (!isOpenOrUnknown(signal.structuredOpenHours, attendanceTime)) {
        // Landmark is closed at arrival time.
        multiplier = 0.001;
      } else {
        // Check whether we are still open at departure time.
        attendanceTime.add(Calendar.MINUTE, (visitData != null) ? visitData.typicalVisitDuration : 30);
        // The time was advanced in place by the typical visit duration, or 30 minutes without
        // visit data, so this checks the departure time.
        if (!isOpenOrUnknown(signal.structuredOpenHours, attendanceTime)) {
          // Landmark will close before a typical visit is over.
          multiplier = 0.1;
        } else {
          multiplier = 1.0;
        }
      }
    }
    return multiplier;
  }

  /**
   * Returns true if the landmark is open at the given time or its open status is unknown.
   */
  private static boolean isOpenOrUnknown(
      CompactTimeSchedule.TimeScheduleProto structuredOpenHours, Calendar attendanceTime) {
    PlaceOpenHours openHours =
        new PlaceOpenHours(structuredOpenHours, attendanceTime, false, false);
    PlaceOpenHours.OpenStatusMessage openStatus = openHours.getOpenStatusMessage();
    if (openStatus == null) {
      // No open status available.
      return true;
    }
    // Closing-soon states still count as open, so a place closing shortly after arrival is caught
    // only by the departure check.
    return openStatus.status == PlaceOpenHours.OpenStatus.OPEN_ALL_DAY
        || openStatus.status == PlaceOpenHours.OpenStatus.OPEN_NOW_LAST_INTERVAL
        || openStatus.status == PlaceOpenHours.OpenStatus.OPEN_NOW_WILL_REOPEN
        || openStatus.status == PlaceOpenHours.OpenStatus.CLOSING_SOON_LAST_INTERVAL
        || openStatus.status == PlaceOpenHours.OpenStatus.CLOSING_SOON_WILL_REOPEN;
  }
}
