/*
 * Turns the app's generic OnTheGoRequest into the service's typed request messages and sends each
 * one as a blocking unary gRPC call. Most public methods read one or more extensions off the
 * generic request and copy their fields into a fresh typed request, usually with a header from
 * RequestUtils.buildHeader. Each then hands that request to a private overload of the same name,
 * which makes the network call. A few public methods take an already-typed request and call
 * directly. Every call builds a new stub from the injected GrpcStubFactory, and any exception
 * during the call is logged and returned as null.
 */
package com.google.android.apps.travel.onthego.libs.rpc;

import com.google.android.apps.travel.onthego.libs.utils.L;
import com.google.android.apps.travel.onthego.libs.wrappers.LogWrapper;
import com.google.travel.onthego.proto.nano.OnTheGoProtos.ConfigResponse;
import com.google.travel.onthego.proto.nano.OnTheGoProtos.EditTripResponse;
import com.google.travel.onthego.proto.nano.OnTheGoProtos.FeedbackResponse;
import com.google.travel.onthego.proto.nano.OnTheGoProtos.HandshakeResponse;
import com.google.travel.onthego.proto.nano.OnTheGoProtos.LandmarkContextResponse;
import com.google.travel.onthego.proto.nano.OnTheGoProtos.LandmarkDataResponse;
import com.google.travel.onthego.proto.nano.OnTheGoProtos.LocationContextResponse;
import com.google.travel.onthego.proto.nano.OnTheGoProtos.LookupTripResponse;
import com.google.travel.onthego.proto.nano.OnTheGoProtos.PreviewResponse;
import com.google.travel.onthego.proto.nano.OnTheGoProtos.RelevantLandmarkResponse;
import com.google.travel.onthego.proto.nano.OnTheGoProtos.StarringResponse;
import com.google.travel.onthego.proto.nano.OnTheGoProtos.TipsAndTricksResponse;
import com.google.travel.onthego.proto.nano.OnTheGoProtos.UserContextResponse;
import com.google.travel.onthego.proto.nano.OnTheGoProtos.UserTripsResponse;
import com.google.travel.onthego.proto.nano.OnTheGoRequestProtos.EditSpecification;
import com.google.travel.onthego.proto.nano.OnTheGoRequestProtos.GcmRegistration;
import com.google.travel.onthego.proto.nano.OnTheGoRequestProtos.LandmarkSpecifications;
import com.google.travel.onthego.proto.nano.OnTheGoRequestProtos.LandmarkSpecifications.LandmarkSpecification;
import com.google.travel.onthego.proto.nano.OnTheGoRequestProtos.LocationSpecification;
import com.google.travel.onthego.proto.nano.OnTheGoRequestProtos.LookupTripSpecification;
import com.google.travel.onthego.proto.nano.OnTheGoRequestProtos.OnTheGoRequest;
import com.google.travel.onthego.proto.nano.OnTheGoRequestProtos.StorageConstraint;
import com.google.travel.onthego.service.nano.OnTheGoGrpc;
import com.google.travel.onthego.service.nano.OnTheGoService.ConfigRequest;
import com.google.travel.onthego.service.nano.OnTheGoService.EditTripRequest;
import com.google.travel.onthego.service.nano.OnTheGoService.FeedbackRequest;
import com.google.travel.onthego.service.nano.OnTheGoService.HandshakeRequest;
import com.google.travel.onthego.service.nano.OnTheGoService.LandmarkContextRequest;
import com.google.travel.onthego.service.nano.OnTheGoService.LandmarkDataRequest;
import com.google.travel.onthego.service.nano.OnTheGoService.LocationContextRequest;
import com.google.travel.onthego.service.nano.OnTheGoService.LookupTripRequest;
import com.google.travel.onthego.service.nano.OnTheGoService.PreviewRequest;
import com.google.travel.onthego.service.nano.OnTheGoService.RelevantLandmarksRequest;
import com.google.travel.onthego.service.nano.OnTheGoService.StarringRequest;
import com.google.travel.onthego.service.nano.OnTheGoService.TipsAndTricksRequest;
import com.google.travel.onthego.service.nano.OnTheGoService.UserContextRequest;
import com.google.travel.onthego.service.nano.OnTheGoService.UserTripsRequest;

import io.grpc.ClientInterceptors;
import io.grpc.StatusRuntimeException;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.ClientCalls;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * RpcServiceImpl performs actual RPC work: callers choose respective function
 * from the interface, provide a specific request, and this "implementation"
 * uses a GrpcStub to send off the RPC to services.
 */
@Singleton
public class RpcServiceImpl implements RpcService {

  /**
   * Supplies the shared channel and providers for the auth and request interceptors that every
   * call reads. It is filled by field injection after construction, so it is null until injection
   * has run.
   */
  @Inject
  GrpcStubFactory grpcStubFactory;
  /**
   * Injected, but the methods below log through the static L helper.
   */
  @Inject
  LogWrapper log;

  /**
   * Does nothing, so that injection alone sets the fields; code added here must not read
   * grpcStubFactory.
   */
  @Inject
  public RpcServiceImpl() {}

  /**
   * Builds a LandmarkContextRequest from the landmark-specification extension; the request keeps
   * its default landmarks when the extension is absent or empty.
   */
  @Override
  public final LandmarkContextResponse getLandmarkContext(OnTheGoRequest request) {
    LandmarkContextRequest landmarkContextRequest = new LandmarkContextRequest();
    landmarkContextRequest.header =
        RequestUtils.buildHeader(request);
    LandmarkSpecifications landmarkSpecs = request.getExtension(LandmarkSpecifications.landmarkSpecification);
    // The length check skips building a zero-length array, so an empty specification behaves like
    // a missing one.
    if (landmarkSpecs != null && landmarkSpecs.landmark.length != 0) {
      List<LandmarkContextRequest.LandmarksEntry> mapList = new ArrayList<>();
      // Each specification becomes one map entry, keyed by freebaseMid with detailLevel as the
      // value; two specs give two entries in the same order, and a repeated mid gives two entries.
      for (LandmarkSpecification specifications : landmarkSpecs.landmark) {
        LandmarkContextRequest.LandmarksEntry entry = new LandmarkContextRequest.LandmarksEntry();
        entry.key = specifications.freebaseMid;
        entry.value = specifications.detailLevel;
        mapList.add(entry);
      }
      // Nano protos model the map field as an array of entries, so the list is copied into an
      // array here.
      landmarkContextRequest.landmarks = mapList.toArray(new LandmarkContextRequest.LandmarksEntry[0]);
    }
    return getLandmarkContext(landmarkContextRequest);
  }

  private LandmarkContextResponse getLandmarkContext(LandmarkContextRequest landmarkContextRequest) {
    // The stub is rebuilt on every call with interceptors freshly taken from the providers.
    // grpc-java's ClientInterceptors.intercept runs the last interceptor listed first, so the
    // request interceptor sees the call before the auth interceptor.
    AbstractStub onTheGoStub = OnTheGoGrpc.newBlockingStub(ClientInterceptors.intercept(grpcStubFactory.channel,
        grpcStubFactory.authInterceptorProvider.get(), grpcStubFactory.reqInterceptorProvider.get()));
    // Stays null if the call throws, and that null is what the caller receives.
    LandmarkContextResponse response = null;
    try {
      long start = System.currentTimeMillis();
      // Blocks the calling thread until the server responds or the call fails, so this must not
      // run on a thread that has to stay responsive.
      response = ClientCalls
          .blockingUnaryCall(onTheGoStub.getChannel(), OnTheGoGrpc.METHOD_GET_LANDMARK_CONTEXT,
              onTheGoStub.getCallOptions(),
              landmarkContextRequest);
      long elapsed = System.currentTimeMillis() - start;
    } catch (StatusRuntimeException e) {
      L.e("StatusRuntimeException", e);
    } catch (Exception e) {
      L.e("Unknown exception", e);
    }
    return response;
  }

  /**
   * Same conversion as getLandmarkContext, from the same extension, but it fills a
   * LandmarkDataRequest and calls the landmark-data method.
   */
  @Override
  public final LandmarkDataResponse getLandmarkData(OnTheGoRequest request) {
    LandmarkDataRequest landmarkDataRequest = new LandmarkDataRequest();
    landmarkDataRequest.header =
        RequestUtils.buildHeader(request);
    LandmarkSpecifications landmarkSpecs = request.getExtension(LandmarkSpecifications.landmarkSpecification);
    if (landmarkSpecs != null && landmarkSpecs.landmark.length != 0) {
      List<LandmarkDataRequest.LandmarksEntry> mapList = new ArrayList<>();
      for (LandmarkSpecification landmark : landmarkSpecs.landmark) {
        LandmarkDataRequest.LandmarksEntry entry = new LandmarkDataRequest.LandmarksEntry();
        // The entry key is the landmark's freebaseMid and the value its detailLevel, as in the
        // context request.
        entry.key = landmark.freebaseMid;
        entry.value = landmark.detailLevel;
        mapList.add(entry);
      }
      landmarkDataRequest.landmarks = mapList.toArray(new LandmarkDataRequest.LandmarksEntry[0]);
    }
    return getLandmarkData(landmarkDataRequest);
  }

  /**
   * Sends the landmark-data call; like every sender here it returns null after logging any
   * failure.
   */
  private LandmarkDataResponse getLandmarkData(LandmarkDataRequest request) {
    AbstractStub onTheGoStub = OnTheGoGrpc.newBlockingStub(ClientInterceptors.intercept(grpcStubFactory.channel,
        grpcStubFactory.authInterceptorProvider.get(), grpcStubFactory.reqInterceptorProvider.get()));
    LandmarkDataResponse response = null;
    try {
      long start = System.currentTimeMillis();
      response = ClientCalls
          .blockingUnaryCall(onTheGoStub.getChannel(), OnTheGoGrpc.METHOD_GET_LANDMARK_DATA,
              onTheGoStub.getCallOptions(), request);
      long elapsed = System.currentTimeMillis() - start;
    } catch (StatusRuntimeException e) {
      L.e("StatusRuntimeException", e);
    } catch (Exception e) {
      L.e("Unknown exception", e);
    }
    return response;
  }

  /**
   * Takes an already-built UserContextRequest and sends it unchanged, with no header added here.
   */
  @Override
  public final UserContextResponse syncUserContext(UserContextRequest request) {
    AbstractStub onTheGoStub = OnTheGoGrpc.newBlockingStub(ClientInterceptors.intercept(grpcStubFactory.channel,
        grpcStubFactory.authInterceptorProvider.get(), grpcStubFactory.reqInterceptorProvider.get()));
    UserContextResponse response = null;
    try {
      long start = System.currentTimeMillis();
      response = ClientCalls
          .blockingUnaryCall(onTheGoStub.getChannel(), OnTheGoGrpc.METHOD_SYNC_USER_CONTEXT,
              onTheGoStub.getCallOptions(), request);
      long elapsed = System.currentTimeMillis() - start;
    } catch (StatusRuntimeException e) {
      L.e("StatusRuntimeException", e);
    } catch (Exception e) {
      L.e("Unknown exception", e);
    }
    return response;
  }

  @Override
  public final LocationContextResponse getLocationContext(OnTheGoRequest request) {
    // TODO: This does not properly support the list of locations in the
    // request!
    LocationContextRequest locationContextRequest = new LocationContextRequest();
    locationContextRequest.header =
        RequestUtils.buildHeader(request);
    // Only location[0] is read; a missing or empty extension leaves the request's location unset.
    LocationSpecification locationSpecifications =
        request.getExtension(LocationSpecification.locationSpecification);
    if (locationSpecifications != null && locationSpecifications.location.length != 0) {
      locationContextRequest.location =
          locationSpecifications.location[0];
    }
    return getLocationContext(locationContextRequest);
  }

  /**
   * Sends the location-context call and returns null on any exception.
   */
  private LocationContextResponse getLocationContext(LocationContextRequest request) {
    AbstractStub onTheGoStub = OnTheGoGrpc.newBlockingStub(ClientInterceptors.intercept(grpcStubFactory.channel,
        grpcStubFactory.authInterceptorProvider.get(), grpcStubFactory.reqInterceptorProvider.get()));
    LocationContextResponse response = null;
    try {
      long start = System.currentTimeMillis();
      response = ClientCalls
          .blockingUnaryCall(onTheGoStub.getChannel(), OnTheGoGrpc.METHOD_GET_LOCATION_CONTEXT,
              onTheGoStub.getCallOptions(), request);
      long elapsed = System.currentTimeMillis() - start;
    } catch (StatusRuntimeException e) {
      L.e("StatusRuntimeException", e);
    } catch (Exception e) {
      L.e("Unknown exception", e);
    }
    return response;
  }

  /**
   * The argument is not read: an empty UserTripsRequest with no header is sent, so the result does
   * not depend on the request's fields.
   */
  @Override
  public final UserTripsResponse getUserTrips(OnTheGoRequest request) {
    return getUserTrips(new UserTripsRequest());
  }

  /**
   * Sends the user-trips call; a failure gives null rather than an empty response.
   */
  private UserTripsResponse getUserTrips(UserTripsRequest request) {
    AbstractStub onTheGoStub = OnTheGoGrpc.newBlockingStub(ClientInterceptors.intercept(grpcStubFactory.channel,
        grpcStubFactory.authInterceptorProvider.get(), grpcStubFactory.reqInterceptorProvider.get()));
    UserTripsResponse response = null;
    try {
      long start = System.currentTimeMillis();
      response = ClientCalls
          .blockingUnaryCall(onTheGoStub.getChannel(), OnTheGoGrpc
                  .METHOD_GET_USER_TRIPS, onTheGoStub.getCallOptions(),
              request);
      long elapsed = System.currentTimeMillis() - start;
    } catch (StatusRuntimeException e) {
      L.e("StatusRuntimeException", e);
    } catch (Exception e) {
      L.e("Unknown exception", e);
    }
    return response;
  }

  /**
   * Fills a RelevantLandmarksRequest from the first location in the location-specification
   * extension.
   */
  @Override
  public final RelevantLandmarkResponse getRelevantLandmarksForTrip(OnTheGoRequest request) {
    RelevantLandmarksRequest relevantLandmarksRequest = new RelevantLandmarksRequest();
    relevantLandmarksRequest.header =
        RequestUtils.buildHeader(request);
    LocationSpecification locationSpecifications =
        request.getExtension(LocationSpecification.locationSpecification);
    if (locationSpecifications != null && locationSpecifications.location.length != 0) {
      relevantLandmarksRequest.location =
          locationSpecifications.location[0];
      // Set only inside the branch, so includeSearchCategories stays at its default when no
      // location is given.
      relevantLandmarksRequest.includeSearchCategories = true;
    }
    return getRelevantLandmarksForTrip(relevantLandmarksRequest);
  }

  /**
   * Sends the relevant-landmarks call and returns null on any exception.
   */
  private RelevantLandmarkResponse getRelevantLandmarksForTrip(RelevantLandmarksRequest request) {
    AbstractStub onTheGoStub = OnTheGoGrpc.newBlockingStub(ClientInterceptors.intercept(grpcStubFactory.channel,
        grpcStubFactory.authInterceptorProvider.get(), grpcStubFactory.reqInterceptorProvider.get()));
    RelevantLandmarkResponse response = null;
    try {
      long start = System.currentTimeMillis();
      response = ClientCalls
          .blockingUnaryCall(onTheGoStub.getChannel(),
              OnTheGoGrpc.METHOD_GET_RELEVANT_LANDMARKS_FOR_TRIP,
              onTheGoStub.getCallOptions(), request);
      long elapsed = System.currentTimeMillis() - start;
    } catch (StatusRuntimeException e) {
      L.e("StatusRuntimeException", e);
    } catch (Exception e) {
      L.e("Unknown exception", e);
    }
    return response;
  }

  /**
   * Combines two optional extensions: storage constraints set the landmark count and detail level,
   * and the location extension sets the location. Either one can be missing without affecting the
   * other.
   */
  @Override
  public final PreviewResponse getPreviewContent(OnTheGoRequest request) {
    PreviewRequest previewRequest = new PreviewRequest();
    previewRequest.header = RequestUtils.buildHeader(request);
    StorageConstraint storageConstraints = request.getExtension(StorageConstraint
        .storageConstraint);
    if (storageConstraints != null) {
      previewRequest.numLandmarksRequested = storageConstraints.numLandmarksRequested;
      // The constraint's defaultDetailLevel becomes the request's detailLevel for the whole
      // preview.
      previewRequest.detailLevel = storageConstraints.defaultDetailLevel;
    }
    LocationSpecification locationSpecifications =
        request.getExtension(LocationSpecification.locationSpecification);
    // As elsewhere, only the first listed location is used, so three locations send only
    // location[0].
    if (locationSpecifications != null && locationSpecifications.location.length != 0) {
      previewRequest.location =
          locationSpecifications.location[0];
    }
    return getPreviewContent(previewRequest);
  }

  /**
   * Sends the preview call and returns null on any exception.
   */
  private PreviewResponse getPreviewContent(PreviewRequest request) {
    AbstractStub onTheGoStub = OnTheGoGrpc.newBlockingStub(ClientInterceptors.intercept(grpcStubFactory.channel,
        grpcStubFactory.authInterceptorProvider.get(), grpcStubFactory.reqInterceptorProvider.get()));
    PreviewResponse response = null;
    try {
      long start = System.currentTimeMillis();
      response = ClientCalls
          .blockingUnaryCall(onTheGoStub.getChannel(), OnTheGoGrpc.METHOD_GET_PREVIEW_CONTENT,
              onTheGoStub.getCallOptions(), request);
      long elapsed = System.currentTimeMillis() - start;
    } catch (StatusRuntimeException e) {
      L.e("StatusRuntimeException", e);
    } catch (Exception e) {
      L.e("Unknown exception", e);
    }
    return response;
  }

  /**
   * Unlike most builders here, no header is added; the request carries only the GCM registration
   * id, left at its default when the extension is absent.
   */
  @Override
  public final HandshakeResponse handshake(OnTheGoRequest request) {
    HandshakeRequest handshakeRequest = new HandshakeRequest();
    GcmRegistration gcmRegistration = request.getExtension(GcmRegistration
        .gcmRegistration);
    if (gcmRegistration != null) {
      handshakeRequest.gcmRegistrationId = gcmRegistration.registrationId;
    }
    return handshake(handshakeRequest);
  }

  /**
   * Sends the handshake call and returns null on any exception.
   */
  private HandshakeResponse handshake(HandshakeRequest request) {
    AbstractStub onTheGoStub = OnTheGoGrpc.newBlockingStub(ClientInterceptors.intercept(grpcStubFactory.channel,
        grpcStubFactory.authInterceptorProvider.get(), grpcStubFactory.reqInterceptorProvider.get()));
    HandshakeResponse response = null;
    try {
      long start = System.currentTimeMillis();
      response = ClientCalls
          .blockingUnaryCall(onTheGoStub.getChannel(), OnTheGoGrpc.METHOD_HANDSHAKE, onTheGoStub.getCallOptions(),
              request);
      long elapsed = System.currentTimeMillis() - start;
    } catch (StatusRuntimeException e) {
      L.e("StatusRuntimeException", e);
    } catch (Exception e) {
      L.e("Unknown exception", e);
    }
    return response;
  }

  /**
   * Fills a TipsAndTricksRequest with a header and the first location from the location extension,
   * if one is present.
   */
  @Override
  public final TipsAndTricksResponse getTipsAndTricks(OnTheGoRequest request) {
    TipsAndTricksRequest tipsAndTricksRequest = new TipsAndTricksRequest();
    tipsAndTricksRequest.header =
        RequestUtils.buildHeader(request);
    LocationSpecification locationSpecifications =
        request.getExtension(LocationSpecification.locationSpecification);
    if (locationSpecifications != null && locationSpecifications.location.length != 0) {
      tipsAndTricksRequest.location =
          locationSpecifications.location[0];
    }
    return getTipsAndTricks(tipsAndTricksRequest);
  }

  /**
   * Sends the tips-and-tricks call and returns null on any exception.
   */
  private TipsAndTricksResponse getTipsAndTricks(TipsAndTricksRequest request) {
    AbstractStub onTheGoStub = OnTheGoGrpc.newBlockingStub(ClientInterceptors.intercept(grpcStubFactory.channel,
        grpcStubFactory.authInterceptorProvider.get(), grpcStubFactory.reqInterceptorProvider.get()));
    TipsAndTricksResponse response = null;
    try {
      long start = System.currentTimeMillis();
      response = ClientCalls
          .blockingUnaryCall(onTheGoStub.getChannel(), OnTheGoGrpc.METHOD_GET_TIPS_AND_TRICKS,
              onTheGoStub.getCallOptions(), request);
      long elapsed = System.currentTimeMillis() - start;
    } catch (StatusRuntimeException e) {
      L.e("StatusRuntimeException", e);
    } catch (Exception e) {
      L.e("Unknown exception", e);
    }
    return response;
  }

  /**
   * Builds an EditTripRequest with one EditSpec per EditSpecification, copying action and
   * compositeId and keeping the input order. No header is set.
   */
  @Override
  public final EditTripResponse editTrip(OnTheGoRequest request) {
    EditTripRequest editTripRequest = new EditTripRequest();
    EditSpecification[] editSpecifications =
        request.getExtension(EditSpecification.editSpecifications);
    // This extension is an array. Null leaves editSpecs at its default, while an empty array sends
    // a zero-length editSpecs.
    if (editSpecifications != null) {
      List<EditTripRequest.EditSpec> specs = new ArrayList<>();
      for (EditSpecification es : editSpecifications) {
        EditTripRequest.EditSpec edit = new EditTripRequest.EditSpec();
        edit.action = es.action;
        edit.compositeId = es.compositeId;
        specs.add(edit);
      }
      editTripRequest.editSpecs = specs.toArray(new EditTripRequest.EditSpec[0]);
    }
    return editTrip(editTripRequest);
  }

  /**
   * Public, so callers holding a ready-made EditTripRequest can skip the conversion above; the
   * OnTheGoRequest overload also ends here.
   */
  @Override
  public final EditTripResponse editTrip(EditTripRequest request) {
    AbstractStub onTheGoStub = OnTheGoGrpc.newBlockingStub(ClientInterceptors.intercept(grpcStubFactory.channel,
        grpcStubFactory.authInterceptorProvider.get(), grpcStubFactory.reqInterceptorProvider.get()));
    EditTripResponse response = null;
    try {
      long start = System.currentTimeMillis();
      response = ClientCalls
          .blockingUnaryCall(onTheGoStub.getChannel(), OnTheGoGrpc.METHOD_EDIT_TRIP, onTheGoStub.getCallOptions(),
              request);
      long elapsed = System.currentTimeMillis() - start;
    } catch (StatusRuntimeException e) {
      L.e("StatusRuntimeException", e);
    } catch (Exception e) {
      L.e("Unknown exception", e);
    }
    return response;
  }

  /**
   * Takes no input and sends an empty ConfigRequest with no header.
   */
  @Override
  public final ConfigResponse getConfiguration() {
    return getConfiguration(new ConfigRequest());
  }

  /**
   * Sends the config call; a null result means the call failed and was logged.
   */
  private ConfigResponse getConfiguration(ConfigRequest request) {
    AbstractStub onTheGoStub = OnTheGoGrpc.newBlockingStub(ClientInterceptors.intercept(grpcStubFactory.channel,
        grpcStubFactory.authInterceptorProvider.get(), grpcStubFactory.reqInterceptorProvider.get()));
    ConfigResponse response = null;
    try {
      long start = System.currentTimeMillis();
      response = ClientCalls
          .blockingUnaryCall(onTheGoStub.getChannel(), OnTheGoGrpc.METHOD_GET_CONFIG, onTheGoStub.getCallOptions(),
              request);
      long elapsed = System.currentTimeMillis() - start;
    } catch (StatusRuntimeException e) {
      L.e("StatusRuntimeException", e);
    } catch (Exception e) {
      L.e("Unknown exception", e);
    }
    return response;
  }

  /**
   * Passes the caller's StarringRequest through unchanged and returns null on any exception.
   */
  @Override
  public final StarringResponse updateStarredPlaces(StarringRequest request) {
    AbstractStub onTheGoStub = OnTheGoGrpc.newBlockingStub(ClientInterceptors.intercept(grpcStubFactory.channel,
        grpcStubFactory.authInterceptorProvider.get(), grpcStubFactory.reqInterceptorProvider.get()));
    StarringResponse response = null;
    try {
      long start = System.currentTimeMillis();
      response = ClientCalls
          .blockingUnaryCall(onTheGoStub.getChannel(), OnTheGoGrpc.METHOD_UPDATE_STARRED_PLACES,
              onTheGoStub.getCallOptions(), request);
      long elapsed = System.currentTimeMillis() - start;
    } catch (StatusRuntimeException e) {
      L.e("StatusRuntimeException", e);
    } catch (Exception e) {
      L.e("Unknown exception", e);
    }
    return response;
  }

  /**
   * Builds the header first and then writes the trip id into it. The header must exist before that
   * assignment, and the extension's tripId replaces whatever tripId the built header holds.
   */
  @Override
  public final LookupTripResponse lookupTrip(OnTheGoRequest request) {
    LookupTripRequest lookupTripRequest = new LookupTripRequest();
    lookupTripRequest.header =
        RequestUtils.buildHeader(request);
    LookupTripSpecification lookupTripSpecification = request.getExtension(LookupTripSpecification
        .lookupTripSpecification);
    if (lookupTripSpecification != null) {
      lookupTripRequest.header.tripId = lookupTripSpecification.tripId;
    }
    return lookupTrip(lookupTripRequest);
  }

  /**
   * Sends the lookup call; unlike the other senders it takes no timing around the call, but
   * failures are still logged and turned into null.
   */
  private LookupTripResponse lookupTrip(LookupTripRequest request) {
    AbstractStub onTheGoStub = OnTheGoGrpc.newBlockingStub(ClientInterceptors.intercept(grpcStubFactory.channel,
        grpcStubFactory.authInterceptorProvider.get(), grpcStubFactory.reqInterceptorProvider.get()));
    LookupTripResponse response = null;
    try {
      response = ClientCalls
          .blockingUnaryCall(onTheGoStub.getChannel(), OnTheGoGrpc.METHOD_LOOKUP_TRIP, onTheGoStub.getCallOptions(),
              request);
    } catch (StatusRuntimeException e) {
      L.e("StatusRuntimeException", e);
    } catch (Exception e) {
      L.e("Unknown exception", e);
    }
    return response;
  }

  /**
   * Passes the caller's FeedbackRequest through unchanged; as with every call here, a null result
   * means the RPC failed and was logged.
   */
  @Override
  public final FeedbackResponse sendFeedback(FeedbackRequest request) {
    AbstractStub onTheGoStub = OnTheGoGrpc.newBlockingStub(ClientInterceptors.intercept(grpcStubFactory.channel,
        grpcStubFactory.authInterceptorProvider.get(), grpcStubFactory.reqInterceptorProvider.get()));
    FeedbackResponse response = null;
    try {
      response = ClientCalls
          .blockingUnaryCall(onTheGoStub.getChannel(), OnTheGoGrpc.METHOD_SEND_FEEDBACK, onTheGoStub.getCallOptions(),
              request);
    } catch (StatusRuntimeException e) {
      L.e("StatusRuntimeException", e);
    } catch (Exception e) {
      L.e("Unknown exception", e);
    }
    return response;
  }
}
