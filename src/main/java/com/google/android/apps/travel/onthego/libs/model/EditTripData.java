/*
 * Keeps a trip proto and a list of Destination objects while the trip is edited, and turns them
 * into an EditTripRequest. The trip constructor copies each destination visit that has a feature
 * ID into the list. It uses the visit's own times, or the trip's dates when either time is
 * missing. Visits without a feature ID are logged and skipped. buildEditTripRequest is static and
 * reads only its arguments, so callers pass in the edited trip and destinations, and every
 * destination must have both dates set.
 */
package com.google.android.apps.travel.onthego.libs.model;

import android.text.TextUtils;

import com.google.android.apps.travel.onthego.libs.utils.L;
import com.google.android.libraries.stitch.util.Preconditions;
import com.google.travel.onthego.proto.nano.CommonProtos;
import com.google.travel.onthego.proto.nano.CompactTrip;
import com.google.travel.onthego.service.nano.OnTheGoService;

import java.util.ArrayList;
import java.util.List;

import travel.onthego.proto.nano.CompactTripEdit;

/**
 * Holds a trip and its destinations while the trip is being edited.
 */
public final class EditTripData {

  public List<Destination> destinations;
  public CompactTrip.Trip trip;

  public EditTripData() {
    this.trip = new CompactTrip.Trip();
    this.destinations = new ArrayList<>();
  }

  /**
   * Constructs an Edit Object from a Trip
   */
  public EditTripData(CompactTrip.Trip trip) {
    // checkState throws when the trip has no destination visits. The list can still end up empty
    // if no visit has a feature ID.
    Preconditions.checkState(trip.destinationVisit.length > 0, "Trip has no destinations");
    this.trip = trip;
    destinations = new ArrayList<>();
    for (CompactTrip.DestinationVisit destinationVisit : trip.destinationVisit) {
      if (destinationVisit.destination.featureId != null) {
        Location.FeatureId featureId = Location.FeatureId.from(destinationVisit.destination.featureId);
        Destination newDestination = new Destination(new DestinationId(featureId),
            destinationVisit.destination.name, destinationVisit.destination.freebaseMid);
        // Both visit times must be present to be used. If only one is set, the trip-wide startDate
        // and endDate replace both, and those are dereferenced directly.
        if (destinationVisit.startTime != null && destinationVisit.endTime != null) {
          newDestination.setStartDateMillis(destinationVisit.startTime.millisSinceEpoch);
          newDestination.setEndDateMillis(destinationVisit.endTime.millisSinceEpoch);
        } else {
          newDestination.setStartDateMillis(trip.startDate.millisSinceEpoch);
          newDestination.setEndDateMillis(trip.endDate.millisSinceEpoch);
        }
        destinations.add(newDestination);
      } else {
        L.e("Trip destination without feature ID, ignored");
      }
    }
  }

  /**
   * Sets the name of the current trip.
   *
   * @param name the name of the trip.
   */
  public void setTripName(String name) {
    trip.name = name;
  }

  /**
   * Returns true if there's one or more destinations.
   */
  public boolean hasDestinations() {
    return !destinations.isEmpty();
  }

  /**
   * Builds a request that creates the trip if it has no id yet, or updates it otherwise.
   */
  public static OnTheGoService.EditTripRequest buildEditTripRequest(CompactTrip.Trip trip,
      List<Destination> destinations) {
    OnTheGoService.EditTripRequest request = new OnTheGoService.EditTripRequest();
    request.editSpecs = new OnTheGoService.EditTripRequest.EditSpec[1];
    OnTheGoService.EditTripRequest.EditSpec editSpec =
        new OnTheGoService.EditTripRequest.EditSpec();
    // A null or empty trip id gets action 4 and no compositeId. Otherwise the request uses action
    // 3 and carries the trip's compositeId.
    if (TextUtils.isEmpty(trip.id)) {
      editSpec.action = 4;
    } else {
      editSpec.action = 3;
      editSpec.compositeId = trip.compositeId;
    }
    editSpec.tripEdit = new CompactTripEdit.TripEdit();
    editSpec.tripEdit.customName = trip.name;
    editSpec.tripEdit.customVisits =
        new CompactTripEdit.TripEdit.CustomDestinationVisit[destinations.size()];
    editSpec.tripEdit.timestamp = new CommonProtos.Time();
    // The edit is stamped with the device clock when the request is built, not with any time taken
    // from the trip.
    editSpec.tripEdit.timestamp.millisSinceEpoch = System.currentTimeMillis();
    for (int i = 0, detailCount = destinations.size(); i < detailCount; i++) {
      CompactTripEdit.TripEdit.CustomDestinationVisit[] customVisits =
          editSpec.tripEdit.customVisits;
      Destination detail = destinations.get(i);
      // A Destination built with the two- or three-argument constructor and never given dates
      // fails here with the checkNotNull exception.
      Preconditions.checkNotNull(detail.startDateMillis);
      Preconditions.checkNotNull(detail.endDateMillis);
      CompactTripEdit.TripEdit.CustomDestinationVisit visit =
          new CompactTripEdit.TripEdit.CustomDestinationVisit();
      visit.location = new CommonProtos.Location();
      CommonProtos.Location location = visit.location;
      location.name = detail.name;
      // Type 1 ids are copied as cellId and fprint, and type 2 ids as E7 latitude and longitude.
      // Any other type leaves the location with only a name.
      switch (detail.id.type) {
        case 1:
          visit.location.featureId = new CommonProtos.FeatureId();
          Location.FeatureId id = detail.id.extractFeatureId();
          visit.location.featureId.cellId = id.cellId;
          visit.location.featureId.fprint = id.fprint;
          break;
        case 2:
          visit.location.latlng = new CommonProtos.LatLng();
          Location.LatLng latLng = detail.id.extractLatLng();
          visit.location.latlng.latE7 = latLng.latE7;
          visit.location.latlng.lngE7 = latLng.lngE7;
          break;
      }
      visit.duration = new CommonProtos.Duration();
      visit.duration.startTime = new CommonProtos.Time();
      visit.duration.endTime = new CommonProtos.Time();
      visit.duration.startTime.millisSinceEpoch = detail.startDateMillis;
      visit.duration.endTime.millisSinceEpoch = detail.endDateMillis;
      // Each visit goes to the same index as its destination, so customVisits keeps the list's
      // order.
      customVisits[i] = visit;
    }
    request.editSpecs[0] = editSpec;
    return request;
  }
}
