/*
 * Captures the user's context for a request: trip location, device location, current time,
 * timezone, weather pleasantness, starred place mids and per-place visit confidence. A Builder
 * from newBuilder is filled through its fields and setVisitedPlaces, then passed to the
 * constructor, which copies references; the set and map are shared with the builder, so later
 * in-place edits to them show through.
 */
package com.google.android.apps.travel.onthego.libs.model;

import com.google.travel.onthego.proto.nano.CommonProtos;
import com.google.travel.onthego.proto.nano.OnTheGoProtos;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

/** Class that houses user context info */
public final class UserContextMetadata {

  private Builder builder;
  public TimeZone timezone;
  public CommonProtos.LatLng tripLocation;
  private Set<String> starredPlacesMids;
  public Map<String, Integer> midToVisitConfidence;
  public android.location.Location userLocation;
  public long userTime;
  public int weatherPleasantness;


  public UserContextMetadata(Builder builder) {
    this.builder = builder;
    this.tripLocation = builder.tripLocation;
    this.userLocation = builder.userLocation;
    this.userTime = builder.userTime;
    this.timezone = builder.timezone;
    this.weatherPleasantness = builder.weatherPleasantness;
    this.starredPlacesMids = builder.starredPlacesMids;
    this.midToVisitConfidence = builder.midToVisitConfidence;
  }

  public static final class Builder {
    public CommonProtos.LatLng tripLocation = null;
    public android.location.Location userLocation = null;
    public TimeZone timezone = null;
    /**
     * Stays -1 when no weather value is supplied.
     */
    public int weatherPleasantness = -1;
    Set<String> starredPlacesMids = new HashSet<>();
    public Map<String, Integer>
    midToVisitConfidence = new HashMap<>();
    public long userTime;

    public static Builder newBuilder() {
      return new Builder();
    }

    private Builder() {}

    public final Builder setVisitedPlaces(List<OnTheGoProtos.VisitedPlace> visits) {
      // Replaces any earlier map rather than merging, so only the latest call's visits remain;
      // places without a Freebase mid are skipped, and a repeated mid keeps the confidence of its
      // last occurrence.
      this.midToVisitConfidence = new HashMap<>();
      for (OnTheGoProtos.VisitedPlace visitedPlace : visits) {
        if (visitedPlace.freebaseMid != null) {
          midToVisitConfidence.put(visitedPlace.freebaseMid,
              getMaxConfidence(visitedPlace));
        }
      }
      return this;
    }

    public static int getMaxConfidence(OnTheGoProtos.VisitedPlace visit) {
      // Starting at 0 means a place with a null visit array, no visits or only negative
      // confidences scores 0; confidences 30, 70 and 50 give 70.
      int maxConfidence = 0;
      if (visit.visit != null) {
        for (OnTheGoProtos.VisitedPlace.Visit confidenceVisit : visit.visit) {
          maxConfidence = Math.max(maxConfidence, confidenceVisit.confidence);
        }
      }
      return maxConfidence;
    }
  }
}
