package com.google.android.apps.travel.onthego.libs.rpc;

import com.google.travel.onthego.proto.nano.OnTheGoProtos;
import com.google.travel.onthego.proto.nano.OnTheGoRequestProtos;
import com.google.travel.onthego.service.nano.OnTheGoService;

/**
 * Rpc calls to the backend.
 */
public interface RpcService {

  /** Returns User Trip Names */
  OnTheGoProtos.UserTripsResponse getUserTrips(OnTheGoRequestProtos.OnTheGoRequest request);

  /** Returns a trip lookup response */
  OnTheGoProtos.LookupTripResponse lookupTrip(OnTheGoRequestProtos.OnTheGoRequest request);

  /** Creates trip data */
  OnTheGoProtos.EditTripResponse editTrip(OnTheGoService.EditTripRequest request);

  /** Creates trip data */
  OnTheGoProtos.EditTripResponse editTrip(OnTheGoRequestProtos.OnTheGoRequest request);

  /** Returns a landmark data response */
  OnTheGoProtos.LandmarkDataResponse getLandmarkData(OnTheGoRequestProtos.OnTheGoRequest request);

  /** Returns a relevant landmarks data response */
  OnTheGoProtos.RelevantLandmarkResponse getRelevantLandmarksForTrip(OnTheGoRequestProtos.OnTheGoRequest request);

  /** Syncs user context */
  OnTheGoProtos.UserContextResponse syncUserContext(OnTheGoService.UserContextRequest request);

  /** Updates user's starred places with a given user action */
  OnTheGoProtos.StarringResponse updateStarredPlaces(OnTheGoService.StarringRequest request);

  /** Send feedback to server */
  OnTheGoProtos.FeedbackResponse sendFeedback(OnTheGoService.FeedbackRequest request);

  /** Returns the configuration from the server. */
  OnTheGoProtos.ConfigResponse getConfiguration();

  /**
   * Procures relevant places for a given previewToken.
   *
   * @param request - request wrapper
   * @return PreviewResponse
   */
  OnTheGoProtos.PreviewResponse getPreviewContent(OnTheGoRequestProtos.OnTheGoRequest request);

  /**
   * Get location related data for reverse geocoded location.
   *
   * @param request - request wrapper
   * @return LocationContextResponse
   */
  OnTheGoProtos.LocationContextResponse getLocationContext(OnTheGoRequestProtos.OnTheGoRequest request);

  /**
   * Get context information for a given location
   */
  OnTheGoProtos.LandmarkContextResponse getLandmarkContext(OnTheGoRequestProtos.OnTheGoRequest request);

  /**
   * Return tips and tricks for a selected location
   */
  OnTheGoProtos.TipsAndTricksResponse getTipsAndTricks(OnTheGoRequestProtos.OnTheGoRequest request);

  /**
   * Does a handshake with the server
   */
  OnTheGoProtos.HandshakeResponse handshake(OnTheGoRequestProtos.OnTheGoRequest request);
}
