/*
 * Supplies one gRPC MethodDescriptor for each remote call of the travel.onthego.proto.OnTheGo
 * service. Each descriptor is built on first request and cached in a static volatile field that
 * later calls return directly. All 32 getters use the same double-checked pattern under one lock
 * on OnTheGoGrpc.class, so threads racing on a first call share a single build. Every descriptor
 * is unary and marked for local tracing. Requests are always encoded through a nano marshaller
 * backed by ServiceMethodFactory, while responses use either another factory id or a protobuf-lite
 * default instance; createStub wraps a Channel and keeps no state.
 */
package unnamed;

import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.protobuf.nano.NanoUtils;
import io.grpc.protobuf.lite.ProtoLiteUtils;

/**
 * Lazily built method descriptors for the OnTheGo service.
 */
public final class OnTheGoGrpc {

	/**
	 * The class holds only static members, so the private constructor keeps it from being
	 * instantiated from outside.
	 */
	private OnTheGoGrpc()
	{
	}

	/**
	 * Each field caches the descriptor of the getter with the matching name and stays null until
	 * that getter first runs. Volatile makes a descriptor built under the lock visible to threads
	 * that later read the field without locking.
	 */
	public static volatile MethodDescriptor userTripsMethod;
	public static volatile MethodDescriptor lookupTripMethod;
	public static volatile MethodDescriptor landmarkDataMethod;
	public static volatile MethodDescriptor syncUserContextMethod;
	public static volatile MethodDescriptor landmarkContextMethod;
	public static volatile MethodDescriptor locationContextMethod;
	public static volatile MethodDescriptor previewContentMethod;
	public static volatile MethodDescriptor tipsAndTricksMethod;
	public static volatile MethodDescriptor handshakeMethod;
	public static volatile MethodDescriptor saveTipsMethod;
	public static volatile MethodDescriptor userOwnedTipsMethod;
	public static volatile MethodDescriptor editTripMethod;
	public static volatile MethodDescriptor configMethod;
	public static volatile MethodDescriptor updateStarredPlacesMethod;
	public static volatile MethodDescriptor destinationsMethod;
	public static volatile MethodDescriptor itineraryDataMethod;
	public static volatile MethodDescriptor mapsMethod;
	public static volatile MethodDescriptor searchDestinationMethod;
	public static volatile MethodDescriptor signStaticUrlsMethod;
	public static volatile MethodDescriptor searchAirportsMethod;
	public static volatile MethodDescriptor searchAirlinesMethod;
	public static volatile MethodDescriptor searchPlacesMethod;
	public static volatile MethodDescriptor searchFlightMethod;
	public static volatile MethodDescriptor shareReservationsMethod;
	public static volatile MethodDescriptor syncListsMethod;
	public static volatile MethodDescriptor startDownloadWebPagesMethod;
	public static volatile MethodDescriptor downloadedWebPageLinksMethod;
	public static volatile MethodDescriptor placeLocationMethod;
	public static volatile MethodDescriptor couponsMethod;
	public static volatile MethodDescriptor signCouponUrlMethod;
	public static volatile MethodDescriptor travelFeedMethod;
	public static volatile MethodDescriptor editTravelFeedMethod;

	/**
	 * Returns the GetUserTrips descriptor; every other getter repeats these steps and changes only
	 * the field, the method name and the marshallers.
	 */
	public static MethodDescriptor getUserTrips()
	{
		// The local copy means the volatile field is read once on the fast path, and the value
		// returned is the value that was checked.
		MethodDescriptor method;

		// Fast path: once the field is set, calls return without taking the lock.
		if ((method = userTripsMethod) == null) {
			// The class object is the one lock for all 32 getters, so building one descriptor
			// briefly blocks first calls to any other getter.
			synchronized (OnTheGoGrpc.class) {
				// Checked again under the lock because another thread may have built and stored
				// the descriptor while this one waited; without this second check the descriptor
				// would be built twice.
				if ((method = userTripsMethod) == null) {
					// A fresh builder is used for each build, and nothing from it is published
					// until build() returns.
					MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
					// These null marshallers are overwritten below before build() runs, so the
					// finished descriptor only holds the factory-backed marshallers.
					builder.setRequestMarshaller(null);
					builder.setResponseMarshaller(null);
					// UNARY means one request message goes out and one response message comes back
					// per call.
					builder.setType(MethodDescriptor.MethodType.UNARY);
					// generateFullMethodName joins service and method with a slash, giving
					// travel.onthego.proto.OnTheGo/GetUserTrips, the path the call is addressed
					// to.
					builder.setFullMethodName(MethodDescriptor.generateFullMethodName(
							"travel.onthego.proto.OnTheGo",
							"GetUserTrips"));
					// Marks calls on this method for sampling by local tracing.
					builder.setSampledToLocalTracing(true);
					// Each id passed to ServiceMethodFactory must have a case in newInstance(), or
					// creating a message throws AssertionError. Requests use even ids, and a
					// factory-built response uses the next odd id.
					builder.setRequestMarshaller(NanoUtils.marshaller(new ServiceMethodFactory(4)));
					// Response id 5 makes the nano marshaller create a new TripsResponse for each
					// reply it decodes; request id 4 maps to CountRecord.
					builder.setResponseMarshaller(NanoUtils.marshaller(new ServiceMethodFactory(5)));
					// The chained assignment stores the finished descriptor in the volatile field
					// and the local in one step. It runs only after every builder setting is
					// applied, so readers never see a partly configured descriptor.
					userTripsMethod = method = builder.build();
				}
			}
		}

		// This is either the cached descriptor or the one just built, and it is non-null once a
		// build has completed.
		return method;
	}

	/**
	 * GetLookupTrip uses the same lazy pattern; ids 6 and 7 make the marshallers create
	 * CountedRecord requests and TripHeaderResponse replies.
	 */
	public static MethodDescriptor lookupTrip()
	{
		MethodDescriptor method;

		// Each getter tests only its own field, so building one descriptor does not mark any other
		// as ready.
		if ((method = lookupTripMethod) == null) {
			synchronized (OnTheGoGrpc.class) {
				if ((method = lookupTripMethod) == null) {
					MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
					builder.setRequestMarshaller(null);
					builder.setResponseMarshaller(null);
					builder.setType(MethodDescriptor.MethodType.UNARY);
					builder.setFullMethodName(MethodDescriptor.generateFullMethodName(
							"travel.onthego.proto.OnTheGo",
							"LookupTrip"));
					builder.setSampledToLocalTracing(true);
					builder.setRequestMarshaller(NanoUtils.marshaller(new ServiceMethodFactory(6)));
					builder.setResponseMarshaller(NanoUtils.marshaller(new ServiceMethodFactory(7)));
					// The store comes last, after both marshallers are in place.
					lookupTripMethod = method = builder.build();
				}
			}
		}

		return method;
	}

	/**
	 * GetLandmarkData is built once. Request id 10 creates ExtendedResponse objects, which here
	 * serve as the outgoing message, and response id 11 creates LandmarkDataResponse.
	 */
	public static MethodDescriptor getLandmarkData()
	{
		MethodDescriptor method;

		if ((method = landmarkDataMethod) == null) {
			synchronized (OnTheGoGrpc.class) {
				if ((method = landmarkDataMethod) == null) {
					MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
					builder.setRequestMarshaller(null);
					builder.setResponseMarshaller(null);
					builder.setType(MethodDescriptor.MethodType.UNARY);
					builder.setFullMethodName(MethodDescriptor.generateFullMethodName(
							"travel.onthego.proto.OnTheGo",
							"GetLandmarkData"));
					builder.setSampledToLocalTracing(true);
					builder.setRequestMarshaller(NanoUtils.marshaller(new ServiceMethodFactory(10)));
					builder.setResponseMarshaller(NanoUtils.marshaller(new ServiceMethodFactory(11)));
					landmarkDataMethod = method = builder.build();
				}
			}
		}

		return method;
	}

	/**
	 * SyncUserContext uses ids 12 and 13, so requests are ConfigBundle and replies are
	 * UserContextResponse.
	 */
	public static MethodDescriptor syncUserContext()
	{
		MethodDescriptor method;

		if ((method = syncUserContextMethod) == null) {
			synchronized (OnTheGoGrpc.class) {
				if ((method = syncUserContextMethod) == null) {
					MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
					builder.setRequestMarshaller(null);
					builder.setResponseMarshaller(null);
					builder.setType(MethodDescriptor.MethodType.UNARY);
					builder.setFullMethodName(MethodDescriptor.generateFullMethodName(
							"travel.onthego.proto.OnTheGo",
							"SyncUserContext"));
					builder.setSampledToLocalTracing(true);
					builder.setRequestMarshaller(NanoUtils.marshaller(new ServiceMethodFactory(12)));
					builder.setResponseMarshaller(NanoUtils.marshaller(new ServiceMethodFactory(13)));
					syncUserContextMethod = method = builder.build();
				}
			}
		}

		return method;
	}

	/**
	 * GetLandmarkContext uses ids 14 and 15: LandmarkContextRequest goes out and
	 * LandmarkContextResponse comes back. Both marshallers come from the same factory class and
	 * differ only in id.
	 */
	public static MethodDescriptor getLandmarkContext()
	{
		MethodDescriptor method;

		if ((method = landmarkContextMethod) == null) {
			synchronized (OnTheGoGrpc.class) {
				if ((method = landmarkContextMethod) == null) {
					MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
					builder.setRequestMarshaller(null);
					builder.setResponseMarshaller(null);
					builder.setType(MethodDescriptor.MethodType.UNARY);
					builder.setFullMethodName(MethodDescriptor.generateFullMethodName(
							"travel.onthego.proto.OnTheGo",
							"GetLandmarkContext"));
					builder.setSampledToLocalTracing(true);
					builder.setRequestMarshaller(NanoUtils.marshaller(new ServiceMethodFactory(14)));
					builder.setResponseMarshaller(NanoUtils.marshaller(new ServiceMethodFactory(15)));
					landmarkContextMethod = method = builder.build();
				}
			}
		}

		return method;
	}

	/**
	 * GetLocationContext uses ids 16 and 17, so replies are decoded into WeatherReportList; its
	 * full name is travel.onthego.proto.OnTheGo/GetLocationContext.
	 */
	public static MethodDescriptor getLocationContext()
	{
		MethodDescriptor method;

		if ((method = locationContextMethod) == null) {
			synchronized (OnTheGoGrpc.class) {
				if ((method = locationContextMethod) == null) {
					MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
					builder.setRequestMarshaller(null);
					builder.setResponseMarshaller(null);
					builder.setType(MethodDescriptor.MethodType.UNARY);
					builder.setFullMethodName(MethodDescriptor.generateFullMethodName(
							"travel.onthego.proto.OnTheGo",
							"GetLocationContext"));
					builder.setSampledToLocalTracing(true);
					builder.setRequestMarshaller(NanoUtils.marshaller(new ServiceMethodFactory(16)));
					builder.setResponseMarshaller(NanoUtils.marshaller(new ServiceMethodFactory(17)));
					locationContextMethod = method = builder.build();
				}
			}
		}

		return method;
	}

	/**
	 * GetPreviewContent uses ids 18 and 19, giving MapsOptions requests and PreviewContentResponse
	 * replies.
	 */
	public static MethodDescriptor getPreviewContent()
	{
		MethodDescriptor method;

		if ((method = previewContentMethod) == null) {
			synchronized (OnTheGoGrpc.class) {
				if ((method = previewContentMethod) == null) {
					MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
					builder.setRequestMarshaller(null);
					builder.setResponseMarshaller(null);
					builder.setType(MethodDescriptor.MethodType.UNARY);
					builder.setFullMethodName(MethodDescriptor.generateFullMethodName(
							"travel.onthego.proto.OnTheGo",
							"GetPreviewContent"));
					builder.setSampledToLocalTracing(true);
					builder.setRequestMarshaller(NanoUtils.marshaller(new ServiceMethodFactory(18)));
					builder.setResponseMarshaller(NanoUtils.marshaller(new ServiceMethodFactory(19)));
					previewContentMethod = method = builder.build();
				}
			}
		}

		return method;
	}

	/**
	 * GetTipsAndTricks mixes marshaller kinds: the request is a nano ContainerMessage from id 22,
	 * but the reply is parsed as a protobuf-lite message.
	 */
	public static MethodDescriptor getTipsAndTricks()
	{
		MethodDescriptor method;

		if ((method = tipsAndTricksMethod) == null) {
			synchronized (OnTheGoGrpc.class) {
				if ((method = tipsAndTricksMethod) == null) {
					MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
					builder.setRequestMarshaller(null);
					builder.setResponseMarshaller(null);
					builder.setType(MethodDescriptor.MethodType.UNARY);
					builder.setFullMethodName(MethodDescriptor.generateFullMethodName(
							"travel.onthego.proto.OnTheGo",
							"GetTipsAndTricks"));
					builder.setSampledToLocalTracing(true);
					builder.setRequestMarshaller(NanoUtils.marshaller(new ServiceMethodFactory(22)));
					// ProtoLiteUtils.marshaller takes a default instance as its prototype and
					// parses each reply into a new TipsAndTricksLiteResponse, so this direction
					// needs no factory id.
					builder.setResponseMarshaller(ProtoLiteUtils.marshaller(TipsAndTricksLiteResponse.getDefaultInstance()));
					tipsAndTricksMethod = method = builder.build();
				}
			}
		}

		return method;
	}

	/**
	 * Handshake pairs a nano NamedTextHolder request from id 24 with a protobuf-lite
	 * HandshakeResponse reply. Like every getter here, it takes no arguments and has no effect
	 * beyond filling its own field.
	 */
	public static MethodDescriptor handshake()
	{
		MethodDescriptor method;

		if ((method = handshakeMethod) == null) {
			synchronized (OnTheGoGrpc.class) {
				if ((method = handshakeMethod) == null) {
					MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
					builder.setRequestMarshaller(null);
					builder.setResponseMarshaller(null);
					builder.setType(MethodDescriptor.MethodType.UNARY);
					builder.setFullMethodName(MethodDescriptor.generateFullMethodName(
							"travel.onthego.proto.OnTheGo",
							"Handshake"));
					builder.setSampledToLocalTracing(true);
					builder.setRequestMarshaller(NanoUtils.marshaller(new ServiceMethodFactory(24)));
					builder.setResponseMarshaller(ProtoLiteUtils.marshaller(HandshakeResponse.getDefaultInstance()));
					handshakeMethod = method = builder.build();
				}
			}
		}

		return method;
	}

	/**
	 * SaveTips descriptor, built once. The request uses id 26 and the response uses the
	 * SaveTipsResponse default instance.
	 */
	public static MethodDescriptor saveTips()
	{
		MethodDescriptor method;

		// After the first build, a second call returns from here without locking.
		if ((method = saveTipsMethod) == null) {
			synchronized (OnTheGoGrpc.class) {
				if ((method = saveTipsMethod) == null) {
					MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
					builder.setRequestMarshaller(null);
					builder.setResponseMarshaller(null);
					builder.setType(MethodDescriptor.MethodType.UNARY);
					builder.setFullMethodName(MethodDescriptor.generateFullMethodName(
							"travel.onthego.proto.OnTheGo",
							"SaveTips"));
					builder.setSampledToLocalTracing(true);
					// The factory creates a RouteLists whenever this marshaller needs a new
					// request object, as newInstance() shows for id 26.
					builder.setRequestMarshaller(NanoUtils.marshaller(new ServiceMethodFactory(26)));
					builder.setResponseMarshaller(ProtoLiteUtils.marshaller(SaveTipsResponse.getDefaultInstance()));
					saveTipsMethod = method = builder.build();
				}
			}
		}

		return method;
	}

	/**
	 * GetUserOwnedTips uses ids 28 and 29, giving MessageRecord requests and TipsResponse replies,
	 * both through nano marshallers.
	 */
	public static MethodDescriptor getUserOwnedTips()
	{
		MethodDescriptor method;

		if ((method = userOwnedTipsMethod) == null) {
			synchronized (OnTheGoGrpc.class) {
				if ((method = userOwnedTipsMethod) == null) {
					MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
					builder.setRequestMarshaller(null);
					builder.setResponseMarshaller(null);
					builder.setType(MethodDescriptor.MethodType.UNARY);
					builder.setFullMethodName(MethodDescriptor.generateFullMethodName(
							"travel.onthego.proto.OnTheGo",
							"GetUserOwnedTips"));
					builder.setSampledToLocalTracing(true);
					builder.setRequestMarshaller(NanoUtils.marshaller(new ServiceMethodFactory(28)));
					builder.setResponseMarshaller(NanoUtils.marshaller(new ServiceMethodFactory(29)));
					userOwnedTipsMethod = method = builder.build();
				}
			}
		}

		return method;
	}

	/**
	 * EditTrip uses ids 30 and 31: DetailHolder goes out and EditTripResponse comes back.
	 */
	public static MethodDescriptor editTrip()
	{
		MethodDescriptor method;

		if ((method = editTripMethod) == null) {
			synchronized (OnTheGoGrpc.class) {
				if ((method = editTripMethod) == null) {
					MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
					builder.setRequestMarshaller(null);
					builder.setResponseMarshaller(null);
					builder.setType(MethodDescriptor.MethodType.UNARY);
					builder.setFullMethodName(MethodDescriptor.generateFullMethodName(
							"travel.onthego.proto.OnTheGo",
							"EditTrip"));
					builder.setSampledToLocalTracing(true);
					builder.setRequestMarshaller(NanoUtils.marshaller(new ServiceMethodFactory(30)));
					builder.setResponseMarshaller(NanoUtils.marshaller(new ServiceMethodFactory(31)));
					editTripMethod = method = builder.build();
				}
			}
		}

		return method;
	}

	/**
	 * GetConfig uses ids 32 and 33: HeaderHolder goes out and Container comes back. The descriptor
	 * is cached in configMethod, whose name drops the Get prefix.
	 */
	public static MethodDescriptor getConfig()
	{
		MethodDescriptor method;

		if ((method = configMethod) == null) {
			synchronized (OnTheGoGrpc.class) {
				if ((method = configMethod) == null) {
					MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
					builder.setRequestMarshaller(null);
					builder.setResponseMarshaller(null);
					builder.setType(MethodDescriptor.MethodType.UNARY);
					builder.setFullMethodName(MethodDescriptor.generateFullMethodName(
							"travel.onthego.proto.OnTheGo",
							"GetConfig"));
					builder.setSampledToLocalTracing(true);
					builder.setRequestMarshaller(NanoUtils.marshaller(new ServiceMethodFactory(32)));
					builder.setResponseMarshaller(NanoUtils.marshaller(new ServiceMethodFactory(33)));
					configMethod = method = builder.build();
				}
			}
		}

		return method;
	}

	/**
	 * UpdateStarredPlaces descriptor, built once. The request uses id 34 and the response uses the
	 * UpdateStarredPlacesResponse default instance.
	 */
	public static MethodDescriptor updateStarredPlaces()
	{
		MethodDescriptor method;

		if ((method = updateStarredPlacesMethod) == null) {
			synchronized (OnTheGoGrpc.class) {
				if ((method = updateStarredPlacesMethod) == null) {
					MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
					builder.setRequestMarshaller(null);
					builder.setResponseMarshaller(null);
					builder.setType(MethodDescriptor.MethodType.UNARY);
					builder.setFullMethodName(MethodDescriptor.generateFullMethodName(
							"travel.onthego.proto.OnTheGo",
							"UpdateStarredPlaces"));
					builder.setSampledToLocalTracing(true);
					// In newInstance(), id 34 maps to FlagRecord.
					builder.setRequestMarshaller(NanoUtils.marshaller(new ServiceMethodFactory(34)));
					builder.setResponseMarshaller(ProtoLiteUtils.marshaller(UpdateStarredPlacesResponse.getDefaultInstance()));
					updateStarredPlacesMethod = method = builder.build();
				}
			}
		}

		return method;
	}

	/**
	 * GetDestinations uses ids 36 and 37: HeaderedRecord goes out and DestinationsResponse comes
	 * back.
	 */
	public static MethodDescriptor getDestinations()
	{
		MethodDescriptor method;

		if ((method = destinationsMethod) == null) {
			synchronized (OnTheGoGrpc.class) {
				if ((method = destinationsMethod) == null) {
					MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
					builder.setRequestMarshaller(null);
					builder.setResponseMarshaller(null);
					builder.setType(MethodDescriptor.MethodType.UNARY);
					builder.setFullMethodName(MethodDescriptor.generateFullMethodName(
							"travel.onthego.proto.OnTheGo",
							"GetDestinations"));
					builder.setSampledToLocalTracing(true);
					builder.setRequestMarshaller(NanoUtils.marshaller(new ServiceMethodFactory(36)));
					builder.setResponseMarshaller(NanoUtils.marshaller(new ServiceMethodFactory(37)));
					destinationsMethod = method = builder.build();
				}
			}
		}

		return method;
	}

	/**
	 * GetItineraryData uses ids 40 and 41: ContentEnvelope goes out and ItineraryResponse comes
	 * back.
	 */
	public static MethodDescriptor getItineraryData()
	{
		MethodDescriptor method;

		if ((method = itineraryDataMethod) == null) {
			synchronized (OnTheGoGrpc.class) {
				if ((method = itineraryDataMethod) == null) {
					MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
					builder.setRequestMarshaller(null);
					builder.setResponseMarshaller(null);
					builder.setType(MethodDescriptor.MethodType.UNARY);
					builder.setFullMethodName(MethodDescriptor.generateFullMethodName(
							"travel.onthego.proto.OnTheGo",
							"GetItineraryData"));
					builder.setSampledToLocalTracing(true);
					builder.setRequestMarshaller(NanoUtils.marshaller(new ServiceMethodFactory(40)));
					builder.setResponseMarshaller(NanoUtils.marshaller(new ServiceMethodFactory(41)));
					itineraryDataMethod = method = builder.build();
				}
			}
		}

		return method;
	}

	/**
	 * GetMaps uses ids 44 and 45: DetailedRecord goes out and Summary comes back.
	 */
	public static MethodDescriptor getMaps()
	{
		MethodDescriptor method;

		if ((method = mapsMethod) == null) {
			synchronized (OnTheGoGrpc.class) {
				if ((method = mapsMethod) == null) {
					MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
					builder.setRequestMarshaller(null);
					builder.setResponseMarshaller(null);
					builder.setType(MethodDescriptor.MethodType.UNARY);
					builder.setFullMethodName(MethodDescriptor.generateFullMethodName(
							"travel.onthego.proto.OnTheGo",
							"GetMaps"));
					builder.setSampledToLocalTracing(true);
					builder.setRequestMarshaller(NanoUtils.marshaller(new ServiceMethodFactory(44)));
					builder.setResponseMarshaller(NanoUtils.marshaller(new ServiceMethodFactory(45)));
					mapsMethod = method = builder.build();
				}
			}
		}

		return method;
	}

	/**
	 * SearchDestination pairs a nano NamedReference request from id 54 with a protobuf-lite
	 * DestinationSearchResults reply.
	 */
	public static MethodDescriptor searchDestination()
	{
		MethodDescriptor method;

		if ((method = searchDestinationMethod) == null) {
			synchronized (OnTheGoGrpc.class) {
				if ((method = searchDestinationMethod) == null) {
					MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
					builder.setRequestMarshaller(null);
					builder.setResponseMarshaller(null);
					builder.setType(MethodDescriptor.MethodType.UNARY);
					builder.setFullMethodName(MethodDescriptor.generateFullMethodName(
							"travel.onthego.proto.OnTheGo",
							"SearchDestination"));
					builder.setSampledToLocalTracing(true);
					builder.setRequestMarshaller(NanoUtils.marshaller(new ServiceMethodFactory(54)));
					builder.setResponseMarshaller(ProtoLiteUtils.marshaller(DestinationSearchResults.getDefaultInstance()));
					searchDestinationMethod = method = builder.build();
				}
			}
		}

		return method;
	}

	/**
	 * The wire name keeps URL in capitals, so the full name is
	 * travel.onthego.proto.OnTheGo/SignStaticURLs even though the getter is signStaticUrls.
	 * Requests come from id 56 (NameList) and replies are parsed as lite NodeList.
	 */
	public static MethodDescriptor signStaticUrls()
	{
		MethodDescriptor method;

		if ((method = signStaticUrlsMethod) == null) {
			synchronized (OnTheGoGrpc.class) {
				if ((method = signStaticUrlsMethod) == null) {
					MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
					builder.setRequestMarshaller(null);
					builder.setResponseMarshaller(null);
					builder.setType(MethodDescriptor.MethodType.UNARY);
					builder.setFullMethodName(MethodDescriptor.generateFullMethodName(
							"travel.onthego.proto.OnTheGo",
							"SignStaticURLs"));
					builder.setSampledToLocalTracing(true);
					builder.setRequestMarshaller(NanoUtils.marshaller(new ServiceMethodFactory(56)));
					builder.setResponseMarshaller(ProtoLiteUtils.marshaller(NodeList.getDefaultInstance()));
					signStaticUrlsMethod = method = builder.build();
				}
			}
		}

		return method;
	}

	/**
	 * SearchAirports descriptor, built once. The request uses id 58 and the response uses the
	 * AirportSearchResponse default instance.
	 */
	public static MethodDescriptor searchAirports()
	{
		MethodDescriptor method;

		if ((method = searchAirportsMethod) == null) {
			synchronized (OnTheGoGrpc.class) {
				if ((method = searchAirportsMethod) == null) {
					MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
					builder.setRequestMarshaller(null);
					builder.setResponseMarshaller(null);
					builder.setType(MethodDescriptor.MethodType.UNARY);
					builder.setFullMethodName(MethodDescriptor.generateFullMethodName(
							"travel.onthego.proto.OnTheGo",
							"SearchAirports"));
					builder.setSampledToLocalTracing(true);
					// In newInstance(), id 58 maps to AirportSearchRequest.
					builder.setRequestMarshaller(NanoUtils.marshaller(new ServiceMethodFactory(58)));
					builder.setResponseMarshaller(ProtoLiteUtils.marshaller(AirportSearchResponse.getDefaultInstance()));
					searchAirportsMethod = method = builder.build();
				}
			}
		}

		return method;
	}

	/**
	 * SearchAirlines descriptor, built once. The request uses id 60 and the response uses the
	 * AirlineSearchResponse default instance.
	 */
	public static MethodDescriptor searchAirlines()
	{
		MethodDescriptor method;

		if ((method = searchAirlinesMethod) == null) {
			synchronized (OnTheGoGrpc.class) {
				if ((method = searchAirlinesMethod) == null) {
					MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
					builder.setRequestMarshaller(null);
					builder.setResponseMarshaller(null);
					builder.setType(MethodDescriptor.MethodType.UNARY);
					builder.setFullMethodName(MethodDescriptor.generateFullMethodName(
							"travel.onthego.proto.OnTheGo",
							"SearchAirlines"));
					builder.setSampledToLocalTracing(true);
					// In newInstance(), id 60 maps to LabeledValue.
					builder.setRequestMarshaller(NanoUtils.marshaller(new ServiceMethodFactory(60)));
					builder.setResponseMarshaller(ProtoLiteUtils.marshaller(AirlineSearchResponse.getDefaultInstance()));
					searchAirlinesMethod = method = builder.build();
				}
			}
		}

		return method;
	}

	/**
	 * SearchPlaces pairs a nano SearchOptions request from id 62 with replies parsed as lite
	 * RefList.
	 */
	public static MethodDescriptor searchPlaces()
	{
		MethodDescriptor method;

		if ((method = searchPlacesMethod) == null) {
			synchronized (OnTheGoGrpc.class) {
				if ((method = searchPlacesMethod) == null) {
					MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
					builder.setRequestMarshaller(null);
					builder.setResponseMarshaller(null);
					builder.setType(MethodDescriptor.MethodType.UNARY);
					builder.setFullMethodName(MethodDescriptor.generateFullMethodName(
							"travel.onthego.proto.OnTheGo",
							"SearchPlaces"));
					builder.setSampledToLocalTracing(true);
					builder.setRequestMarshaller(NanoUtils.marshaller(new ServiceMethodFactory(62)));
					builder.setResponseMarshaller(ProtoLiteUtils.marshaller(RefList.getDefaultInstance()));
					searchPlacesMethod = method = builder.build();
				}
			}
		}

		return method;
	}

	/**
	 * SearchFlight uses ids 64 and 65: SessionRequest goes out and FlightSearchResponse comes
	 * back.
	 */
	public static MethodDescriptor searchFlight()
	{
		MethodDescriptor method;

		if ((method = searchFlightMethod) == null) {
			synchronized (OnTheGoGrpc.class) {
				if ((method = searchFlightMethod) == null) {
					MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
					builder.setRequestMarshaller(null);
					builder.setResponseMarshaller(null);
					builder.setType(MethodDescriptor.MethodType.UNARY);
					builder.setFullMethodName(MethodDescriptor.generateFullMethodName(
							"travel.onthego.proto.OnTheGo",
							"SearchFlight"));
					builder.setSampledToLocalTracing(true);
					builder.setRequestMarshaller(NanoUtils.marshaller(new ServiceMethodFactory(64)));
					builder.setResponseMarshaller(NanoUtils.marshaller(new ServiceMethodFactory(65)));
					searchFlightMethod = method = builder.build();
				}
			}
		}

		return method;
	}

	/**
	 * ShareReservations descriptor, built once. The request uses id 66 and the response uses the
	 * ShareReservationsResponse default instance.
	 */
	public static MethodDescriptor shareReservations()
	{
		MethodDescriptor method;

		if ((method = shareReservationsMethod) == null) {
			synchronized (OnTheGoGrpc.class) {
				if ((method = shareReservationsMethod) == null) {
					MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
					builder.setRequestMarshaller(null);
					builder.setResponseMarshaller(null);
					builder.setType(MethodDescriptor.MethodType.UNARY);
					builder.setFullMethodName(MethodDescriptor.generateFullMethodName(
							"travel.onthego.proto.OnTheGo",
							"ShareReservations"));
					builder.setSampledToLocalTracing(true);
					// In newInstance(), id 66 maps to ListingOptions.
					builder.setRequestMarshaller(NanoUtils.marshaller(new ServiceMethodFactory(66)));
					builder.setResponseMarshaller(ProtoLiteUtils.marshaller(ShareReservationsResponse.getDefaultInstance()));
					shareReservationsMethod = method = builder.build();
				}
			}
		}

		return method;
	}

	/**
	 * SyncLists uses ids 68 and 69: EntryBatch goes out and SyncResponse comes back.
	 */
	public static MethodDescriptor syncLists()
	{
		MethodDescriptor method;

		if ((method = syncListsMethod) == null) {
			synchronized (OnTheGoGrpc.class) {
				if ((method = syncListsMethod) == null) {
					MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
					builder.setRequestMarshaller(null);
					builder.setResponseMarshaller(null);
					builder.setType(MethodDescriptor.MethodType.UNARY);
					builder.setFullMethodName(MethodDescriptor.generateFullMethodName(
							"travel.onthego.proto.OnTheGo",
							"SyncLists"));
					builder.setSampledToLocalTracing(true);
					builder.setRequestMarshaller(NanoUtils.marshaller(new ServiceMethodFactory(68)));
					builder.setResponseMarshaller(NanoUtils.marshaller(new ServiceMethodFactory(69)));
					syncListsMethod = method = builder.build();
				}
			}
		}

		return method;
	}

	/**
	 * StartDownloadWebPages pairs a nano TimedBatch request from id 70 with a lite Toggle reply.
	 */
	public static MethodDescriptor startDownloadWebPages()
	{
		MethodDescriptor method;

		if ((method = startDownloadWebPagesMethod) == null) {
			synchronized (OnTheGoGrpc.class) {
				if ((method = startDownloadWebPagesMethod) == null) {
					MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
					builder.setRequestMarshaller(null);
					builder.setResponseMarshaller(null);
					builder.setType(MethodDescriptor.MethodType.UNARY);
					builder.setFullMethodName(MethodDescriptor.generateFullMethodName(
							"travel.onthego.proto.OnTheGo",
							"StartDownloadWebPages"));
					builder.setSampledToLocalTracing(true);
					builder.setRequestMarshaller(NanoUtils.marshaller(new ServiceMethodFactory(70)));
					builder.setResponseMarshaller(ProtoLiteUtils.marshaller(Toggle.getDefaultInstance()));
					startDownloadWebPagesMethod = method = builder.build();
				}
			}
		}

		return method;
	}

	/**
	 * GetDownloadedWebPageLinks pairs a nano NamedHeaderHolder request from id 72 with a lite
	 * LinkList reply.
	 */
	public static MethodDescriptor getDownloadedWebPageLinks()
	{
		MethodDescriptor method;

		if ((method = downloadedWebPageLinksMethod) == null) {
			synchronized (OnTheGoGrpc.class) {
				if ((method = downloadedWebPageLinksMethod) == null) {
					MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
					builder.setRequestMarshaller(null);
					builder.setResponseMarshaller(null);
					builder.setType(MethodDescriptor.MethodType.UNARY);
					builder.setFullMethodName(MethodDescriptor.generateFullMethodName(
							"travel.onthego.proto.OnTheGo",
							"GetDownloadedWebPageLinks"));
					builder.setSampledToLocalTracing(true);
					builder.setRequestMarshaller(NanoUtils.marshaller(new ServiceMethodFactory(72)));
					builder.setResponseMarshaller(ProtoLiteUtils.marshaller(LinkList.getDefaultInstance()));
					downloadedWebPageLinksMethod = method = builder.build();
				}
			}
		}

		return method;
	}

	/**
	 * GetPlaceLocation pairs a nano PlaceName request from id 74 with a lite PlaceLocationResponse
	 * reply.
	 */
	public static MethodDescriptor getPlaceLocation()
	{
		MethodDescriptor method;

		if ((method = placeLocationMethod) == null) {
			synchronized (OnTheGoGrpc.class) {
				if ((method = placeLocationMethod) == null) {
					MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
					builder.setRequestMarshaller(null);
					builder.setResponseMarshaller(null);
					builder.setType(MethodDescriptor.MethodType.UNARY);
					builder.setFullMethodName(MethodDescriptor.generateFullMethodName(
							"travel.onthego.proto.OnTheGo",
							"GetPlaceLocation"));
					builder.setSampledToLocalTracing(true);
					builder.setRequestMarshaller(NanoUtils.marshaller(new ServiceMethodFactory(74)));
					builder.setResponseMarshaller(ProtoLiteUtils.marshaller(PlaceLocationResponse.getDefaultInstance()));
					placeLocationMethod = method = builder.build();
				}
			}
		}

		return method;
	}

	/**
	 * GetCoupons pairs a nano ItemHolder request from id 78 with a lite CouponsResponse reply.
	 */
	public static MethodDescriptor getCoupons()
	{
		MethodDescriptor method;

		if ((method = couponsMethod) == null) {
			synchronized (OnTheGoGrpc.class) {
				if ((method = couponsMethod) == null) {
					MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
					builder.setRequestMarshaller(null);
					builder.setResponseMarshaller(null);
					builder.setType(MethodDescriptor.MethodType.UNARY);
					builder.setFullMethodName(MethodDescriptor.generateFullMethodName(
							"travel.onthego.proto.OnTheGo",
							"GetCoupons"));
					builder.setSampledToLocalTracing(true);
					builder.setRequestMarshaller(NanoUtils.marshaller(new ServiceMethodFactory(78)));
					builder.setResponseMarshaller(ProtoLiteUtils.marshaller(CouponsResponse.getDefaultInstance()));
					couponsMethod = method = builder.build();
				}
			}
		}

		return method;
	}

	/**
	 * SignCouponURL descriptor, built once. The request uses id 80 and the response uses the SignCouponUrlResponse
	 * default instance; the wire name keeps "URL" in capitals.
	 */
	public static MethodDescriptor signCouponUrl()
	{
		MethodDescriptor method;

		if ((method = signCouponUrlMethod) == null) {
			synchronized (OnTheGoGrpc.class) {
				if ((method = signCouponUrlMethod) == null) {
					MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
					builder.setRequestMarshaller(null);
					builder.setResponseMarshaller(null);
					builder.setType(MethodDescriptor.MethodType.UNARY);
					builder.setFullMethodName(MethodDescriptor.generateFullMethodName(
							"travel.onthego.proto.OnTheGo",
							"SignCouponURL"));
					builder.setSampledToLocalTracing(true);
					// In newInstance(), id 80 maps to ResultStatus.
					builder.setRequestMarshaller(NanoUtils.marshaller(new ServiceMethodFactory(80)));
					builder.setResponseMarshaller(ProtoLiteUtils.marshaller(SignCouponUrlResponse.getDefaultInstance()));
					signCouponUrlMethod = method = builder.build();
				}
			}
		}

		return method;
	}

	/**
	 * GetTravelFeed uses ids 86 and 87: TimedMessage goes out and TravelFeedResponse comes back.
	 * Id 87 is the highest response id any getter here uses.
	 */
	public static MethodDescriptor getTravelFeed()
	{
		MethodDescriptor method;

		if ((method = travelFeedMethod) == null) {
			synchronized (OnTheGoGrpc.class) {
				if ((method = travelFeedMethod) == null) {
					MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
					builder.setRequestMarshaller(null);
					builder.setResponseMarshaller(null);
					builder.setType(MethodDescriptor.MethodType.UNARY);
					builder.setFullMethodName(MethodDescriptor.generateFullMethodName(
							"travel.onthego.proto.OnTheGo",
							"GetTravelFeed"));
					builder.setSampledToLocalTracing(true);
					builder.setRequestMarshaller(NanoUtils.marshaller(new ServiceMethodFactory(86)));
					builder.setResponseMarshaller(NanoUtils.marshaller(new ServiceMethodFactory(87)));
					travelFeedMethod = method = builder.build();
				}
			}
		}

		return method;
	}

	/**
	 * EditTravelFeed pairs a nano TaggedHeaderHolder request from id 88, the largest id in the
	 * factory, with a lite Ack reply.
	 */
	public static MethodDescriptor editTravelFeed()
	{
		MethodDescriptor method;

		if ((method = editTravelFeedMethod) == null) {
			synchronized (OnTheGoGrpc.class) {
				if ((method = editTravelFeedMethod) == null) {
					MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
					builder.setRequestMarshaller(null);
					builder.setResponseMarshaller(null);
					builder.setType(MethodDescriptor.MethodType.UNARY);
					builder.setFullMethodName(MethodDescriptor.generateFullMethodName(
							"travel.onthego.proto.OnTheGo",
							"EditTravelFeed"));
					builder.setSampledToLocalTracing(true);
					builder.setRequestMarshaller(NanoUtils.marshaller(new ServiceMethodFactory(88)));
					builder.setResponseMarshaller(ProtoLiteUtils.marshaller(Ack.getDefaultInstance()));
					editTravelFeedMethod = method = builder.build();
				}
			}
		}

		return method;
	}

	/**
	 * Each call wraps the given channel in a new OnTheGoBlockingStub. Unlike the descriptors
	 * above, nothing here is cached.
	 */
	public static OnTheGoBlockingStub createStub(
			Channel channel)
	{
		// Nothing is checked here; the channel goes straight to the stub constructor, and a new
		// stub is created on every call.
		return new OnTheGoBlockingStub(channel);
	}

}
