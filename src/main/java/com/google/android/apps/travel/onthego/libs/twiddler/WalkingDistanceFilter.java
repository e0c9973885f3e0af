/*
 * Acts as a hard proximity filter: computeMultiplier returns 1.0 for a landmark at most 1250 away
 * from the user's current location and 0.0 otherwise, including when the landmark has no
 * coordinates.
 */
package com.google.android.apps.travel.onthego.libs.twiddler;

import android.location.Location;

import com.google.android.apps.travel.onthego.libs.model.LandmarkMetadata;
import com.google.android.apps.travel.onthego.libs.model.UserContextMetadata;
import com.google.android.apps.travel.onthego.libs.utils.GeometryUtil;

import javax.inject.Inject;

class WalkingDistanceFilter implements Twiddler {

  @Inject
  public WalkingDistanceFilter() {}

  @Override
  public String getId() {
    return WalkingDistanceFilter.class.getSimpleName();
  }

  @Override
  public double computeMultiplier(UserContextMetadata userContextMetadata,
      LandmarkMetadata landmarkMetadata) {
    // A missing location, or one whose reported accuracy exceeds 200, gives 0.0 for every
    // landmark; for example accuracy 250 filters out all landmarks.
    if (userContextMetadata.userLocation == null ||
        userContextMetadata.userLocation.getAccuracy() > 200.0) {
      return 0.0;
    }
    Location userLocation = userContextMetadata.userLocation;
    if (landmarkMetadata.landmarkSignal == null ||
        landmarkMetadata.landmarkSignal.latLng == null) {
      return 0.0;
    }
    float distance = GeometryUtil.distanceBetween(
        userLocation, landmarkMetadata.landmarkSignal.latLng);
    // Only landmarks within 1250 m of the user pass the filter.
    return distance <= 1250.0 ? 1.0 : 0.0;
  }

}
