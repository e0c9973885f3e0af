/*
 * Defines the unary RPCs of the travel.onthego.proto.OnTheGo service as gRPC method descriptors.
 * One helper builds each descriptor from a method name and factories for its nano request and
 * response messages. The descriptors are immutable constants created once when the class loads.
 * Callers get a blocking stub from newBlockingStub on a Channel, and the stub carries the channel
 * and call options used for those calls.
 */
package com.google.travel.onthego.service.nano;

import com.google.protobuf.nano.MessageNano;
import com.google.travel.onthego.proto.nano.OnTheGoProtos.*;
import com.google.travel.onthego.service.nano.OnTheGoService.*;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.protobuf.nano.MessageNanoFactory;
import io.grpc.protobuf.nano.NanoUtils;
import io.grpc.stub.AbstractStub;

/**
 * The methods of the OnTheGo service, with nano marshallers for their requests and responses,
 * and the blocking stub the RPC layer calls them through.
 */
public final class OnTheGoGrpc {

  /**
   * Holds only static members, so it is never instantiated.
   */
  private OnTheGoGrpc() {}

  /**
   * Prefix of every full method name. generateFullMethodName joins it to a method name with a
   * slash, as in travel.onthego.proto.OnTheGo/GetUserTrips, and the result must match the server's
   * service definition.
   */
  public static final String SERVICE_NAME = "travel.onthego.proto.OnTheGo";

  /**
   * Each descriptor pairs a method name with its request and response types. The message
   * constructors serve as factories for the empty messages that the marshallers fill when parsing.
   */
  public static final MethodDescriptor<UserTripsRequest, UserTripsResponse> METHOD_GET_USER_TRIPS =
      method("GetUserTrips", UserTripsRequest::new, UserTripsResponse::new);
  public static final MethodDescriptor<LookupTripRequest, LookupTripResponse> METHOD_LOOKUP_TRIP =
      method("LookupTrip", LookupTripRequest::new, LookupTripResponse::new);
  public static final MethodDescriptor<LandmarkDataRequest, LandmarkDataResponse>
      METHOD_GET_LANDMARK_DATA =
          method("GetLandmarkData", LandmarkDataRequest::new, LandmarkDataResponse::new);
  public static final MethodDescriptor<UserContextRequest, UserContextResponse>
      METHOD_SYNC_USER_CONTEXT =
          method("SyncUserContext", UserContextRequest::new, UserContextResponse::new);
  public static final MethodDescriptor<LandmarkContextRequest, LandmarkContextResponse>
      METHOD_GET_LANDMARK_CONTEXT =
          method("GetLandmarkContext", LandmarkContextRequest::new, LandmarkContextResponse::new);
  public static final MethodDescriptor<LocationContextRequest, LocationContextResponse>
      METHOD_GET_LOCATION_CONTEXT =
          method("GetLocationContext", LocationContextRequest::new, LocationContextResponse::new);
  public static final MethodDescriptor<RelevantLandmarksRequest, RelevantLandmarkResponse>
      METHOD_GET_RELEVANT_LANDMARKS_FOR_TRIP =
          method("GetRelevantLandmarksForTrip", RelevantLandmarksRequest::new,
              RelevantLandmarkResponse::new);
  public static final MethodDescriptor<PreviewRequest, PreviewResponse> METHOD_GET_PREVIEW_CONTENT =
      method("GetPreviewContent", PreviewRequest::new, PreviewResponse::new);
  public static final MethodDescriptor<TipsAndTricksRequest, TipsAndTricksResponse>
      METHOD_GET_TIPS_AND_TRICKS =
          method("GetTipsAndTricks", TipsAndTricksRequest::new, TipsAndTricksResponse::new);
  public static final MethodDescriptor<HandshakeRequest, HandshakeResponse> METHOD_HANDSHAKE =
      method("Handshake", HandshakeRequest::new, HandshakeResponse::new);
  public static final MethodDescriptor<EditTripRequest, EditTripResponse> METHOD_EDIT_TRIP =
      method("EditTrip", EditTripRequest::new, EditTripResponse::new);
  public static final MethodDescriptor<ConfigRequest, ConfigResponse> METHOD_GET_CONFIG =
      method("GetConfig", ConfigRequest::new, ConfigResponse::new);
  public static final MethodDescriptor<StarringRequest, StarringResponse>
      METHOD_UPDATE_STARRED_PLACES =
          method("UpdateStarredPlaces", StarringRequest::new, StarringResponse::new);
  public static final MethodDescriptor<FeedbackRequest, FeedbackResponse> METHOD_SEND_FEEDBACK =
      method("SendFeedback", FeedbackRequest::new, FeedbackResponse::new);

  /** A unary method whose messages the factories create for the marshallers to parse into. */
  private static <ReqT extends MessageNano, RespT extends MessageNano>
      MethodDescriptor<ReqT, RespT> method(
          String name, MessageNanoFactory<ReqT> request, MessageNanoFactory<RespT> response) {
    // Every method here is unary: one request, one response. Each marshaller serializes a nano
    // message to bytes and parses incoming bytes into a new instance from its factory.
    return MethodDescriptor.<ReqT, RespT>newBuilder()
        .setType(MethodDescriptor.MethodType.UNARY)
        .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, name))
        .setRequestMarshaller(NanoUtils.marshaller(request))
        .setResponseMarshaller(NanoUtils.marshaller(response))
        .build();
  }

  /**
   * Starts with default call options. Deadlines and other options are set through AbstractStub's
   * with methods, which return new stubs and leave this one unchanged.
   */
  public static OnTheGoBlockingStub newBlockingStub(Channel channel) {
    return new OnTheGoBlockingStub(channel, CallOptions.DEFAULT);
  }

  /** The stub whose channel and call options blocking unary calls are made with. */
  public static final class OnTheGoBlockingStub extends AbstractStub<OnTheGoBlockingStub> {
    /**
     * Private, so stubs come only from newBlockingStub or from build.
     */
    private OnTheGoBlockingStub(Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls this to make the copy it returns when options change, which keeps the
     * stub's own type so the with methods chain.
     */
    @Override
    protected OnTheGoBlockingStub build(Channel channel, CallOptions callOptions) {
      return new OnTheGoBlockingStub(channel, callOptions);
    }
  }
}
