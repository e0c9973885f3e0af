package com.google.android.apps.travel.onthego.libs.twiddler;

import android.location.Location;

import com.google.android.apps.travel.onthego.libs.model.LandmarkMetadata;
import com.google.android.apps.travel.onthego.libs.model.UserContextMetadata;
import com.google.android.apps.travel.onthego.libs.utils.GeometryUtil;
import com.google.travel.onthego.proto.nano.CommonProtos;

import javax.inject.Inject;

/**
 * Provides lower score for landmarks that are further from either the user or the trip.
 */
class DistanceTwiddler implements Twiddler {

  /**
   * Maximum distance between user and trip location below which we will use user location to
   * compute the distances. If the user location is further from this distance cutoff, the user
   * is considered not to be close to the trip, thus the distances will be computed based on the
   * trip location.
   */
  private static final float USER_TRIP_DISTANCE_CUTOFF_KM = 100F;

  /**
   * Minimum distance in km for computing the score function. All distances less than this
   * are treated as the same distance for the purposes of distance computation.
   */
  private static final float MIN_DISTANCE_KM = 0.100F; // 0.1km = 100m.

  @Inject
  public DistanceTwiddler() {}

  @Override
  public final String getId() {
    return DistanceTwiddler.class.getSimpleName();
  }

  @Override
  public final double computeMultiplier(UserContextMetadata user, LandmarkMetadata landmark) {
    // Without a landmark position or a trip location the landmark keeps a neutral multiplier. A
    // missing user location alone does not return here.
    if (landmark.landmarkSignal == null
        || landmark.landmarkSignal.latLng == null
        || user.tripLocation == null) {
      return 1.0F;
    }
    CommonProtos.LatLng landmarkLocation = landmark.landmarkSignal.latLng;
    Location userLocation = user.userLocation;

    float distanceM;
    // A null user location fails this check, so the trip location is used instead.
    if (isUserCloseEnoughToTrip(userLocation, user.tripLocation)){
      // Personalize distance to user perspective.
      distanceM = computeApproxDistanceM(user.userLocation, landmarkLocation);
    } else {
      // Do not personalize. Take the distance between landmark and the trip location.
      CommonProtos.LatLng tripLocation = user.tripLocation;
      // Proto coordinates are degrees times 10^7; e.g. latE7 485000000 becomes 48.5 degrees.
      distanceM = (float) GeometryUtil.distanceBetween(
          tripLocation.latE7 / 1E7, tripLocation.lngE7 / 1E7,
          landmarkLocation.latE7 / 1E7, landmarkLocation.lngE7 / 1E7);
    }

    float distanceKm = distanceM / 1000F;
    // For distance that is less than MIN_DISTANCE we set it to MIN_DISTANCE.
    distanceKm = Math.max(distanceKm, MIN_DISTANCE_KM);
    // The multiplier is the inverse distance in km: 2 km gives 0.5, and anything within 100 m
    // gives the maximum of 10.
    return 1D / distanceKm;
  }

  /**
   * Returns an estimate of distance between the user's location and the given location (in
   * meters), never less than the accuracy of the user's location.
   */
  private static float computeApproxDistanceM(Location userLocation, CommonProtos.LatLng location) {
    float distance = (float) GeometryUtil.distanceBetween(userLocation, location);
    // Flooring at the fix accuracy means a coarse fix never yields a shorter distance than its
    // accuracy; e.g. 50 m measured with 200 m accuracy counts as 200 m.
    return Math.max(distance, userLocation.getAccuracy());
  }

  /** Returns true if the user is close enough to trip location for personalization. */
  private static boolean isUserCloseEnoughToTrip(
      Location userLocation, CommonProtos.LatLng tripLocation) {
    // The user-to-trip distance uses the same accuracy floor, so a fix with accuracy worse than
    // 100 km never counts as close.
    return userLocation != null
        && tripLocation != null
        && (computeApproxDistanceM(userLocation, tripLocation) / 1000F)
        <= USER_TRIP_DISTANCE_CUTOFF_KM;
  }
}
