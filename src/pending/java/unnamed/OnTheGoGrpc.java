package unnamed;

/**
 * Lazily built method descriptors for the OnTheGo service.
 */
public final class OnTheGoGrpc {

	/**
	 * Private, so the class holds only static descriptors and is never instantiated.
	 */
	private OnTheGoGrpc()
	{
	}

	/**
	 * One cache slot per RPC, each filled by its getter under the class lock. volatile lets the
	 * unlocked fast path see a descriptor that was completely built by another thread.
	 */
	public static volatile RpcMethodDescriptor userTripsMethod;
	public static volatile RpcMethodDescriptor lookupTripMethod;
	public static volatile RpcMethodDescriptor landmarkDataMethod;
	public static volatile RpcMethodDescriptor syncUserContextMethod;
	public static volatile RpcMethodDescriptor landmarkContextMethod;
	public static volatile RpcMethodDescriptor locationContextMethod;
	public static volatile RpcMethodDescriptor previewContentMethod;
	public static volatile RpcMethodDescriptor tipsAndTricksMethod;
	public static volatile RpcMethodDescriptor handshakeMethod;
	public static volatile RpcMethodDescriptor saveTipsMethod;
	public static volatile RpcMethodDescriptor userOwnedTipsMethod;
	public static volatile RpcMethodDescriptor editTripMethod;
	public static volatile RpcMethodDescriptor configMethod;
	public static volatile RpcMethodDescriptor updateStarredPlacesMethod;
	public static volatile RpcMethodDescriptor destinationsMethod;
	public static volatile RpcMethodDescriptor itineraryDataMethod;
	public static volatile RpcMethodDescriptor mapsMethod;
	public static volatile RpcMethodDescriptor searchDestinationMethod;
	public static volatile RpcMethodDescriptor signStaticUrlsMethod;
	public static volatile RpcMethodDescriptor searchAirportsMethod;
	public static volatile RpcMethodDescriptor searchAirlinesMethod;
	public static volatile RpcMethodDescriptor searchPlacesMethod;
	public static volatile RpcMethodDescriptor searchFlightMethod;
	public static volatile RpcMethodDescriptor shareReservationsMethod;
	public static volatile RpcMethodDescriptor syncListsMethod;
	public static volatile RpcMethodDescriptor startDownloadWebPagesMethod;
	public static volatile RpcMethodDescriptor downloadedWebPageLinksMethod;
	public static volatile RpcMethodDescriptor placeLocationMethod;
	public static volatile RpcMethodDescriptor couponsMethod;
	public static volatile RpcMethodDescriptor signCouponUrlMethod;
	public static volatile RpcMethodDescriptor travelFeedMethod;
	public static volatile RpcMethodDescriptor editTravelFeedMethod;

	/**
	 * Returns the GetUserTrips descriptor, building it on first use; later calls return the same
	 * object. The request uses factory id 4 and the response uses id 5.
	 */
	public static RpcMethodDescriptor getUserTrips()
	{
		RpcMethodDescriptor method;

		// The volatile field is read once into a local, so the null test and the return see the
		// same value. Once the descriptor is built, this path takes no lock.
		if ((method = userTripsMethod) == null) {
			// Every getter here locks OnTheGoGrpc.class, so first-time builds of different
			// descriptors wait on one another.
			synchronized (OnTheGoGrpc.class) {
				// Checked again under the lock because another thread may have built the
				// descriptor while this one waited. Without this check a second instance would
				// replace the cached one.
				if ((method = userTripsMethod) == null) {
					MethodDescriptorBuilder builder = new MethodDescriptorBuilder((byte) 0);
					builder.requestMarshaller = null;
					builder.responseMarshaller = null;
					// Every descriptor in this class is unary and has trace sampling enabled. Only
					// the RPC name and the marshallers differ between getters.
					builder.type = MethodKind.UNARY;
					// The service name is the same in every getter. The RPC name string is what
					// goes on the wire, not the Java method name.
					builder.fullMethodName = RpcMethodDescriptor.fullMethodName(
							"travel.onthego.proto.OnTheGo",
							"GetUserTrips");
					builder.sampledForTracing = true;
					// Each id passed to ServiceMethodFactory must have a case in create(), or
					// creating a message throws AssertionError. Requests use even ids, and a
					// factory-built response uses the next odd id.
					builder.requestMarshaller = FactoryMarshallers.marshaller(new ServiceMethodFactory(4));
					builder.responseMarshaller = FactoryMarshallers.marshaller(new ServiceMethodFactory(5));
					// The field is written only after build() returns, so fast-path readers never
					// see a half-configured descriptor.
					userTripsMethod = method = builder.build();
				}
			}
		}

		return method;
	}

	/**
	 * LookupTrip descriptor, built once on first use. The request uses id 6 and the response uses
	 * id 7.
	 */
	public static RpcMethodDescriptor lookupTrip()
	{
		RpcMethodDescriptor method;

		if ((method = lookupTripMethod) == null) {
			synchronized (OnTheGoGrpc.class) {
				if ((method = lookupTripMethod) == null) {
					MethodDescriptorBuilder builder = new MethodDescriptorBuilder((byte) 0);
					builder.requestMarshaller = null;
					builder.responseMarshaller = null;
					builder.type = MethodKind.UNARY;
					builder.fullMethodName = RpcMethodDescriptor.fullMethodName(
							"travel.onthego.proto.OnTheGo",
							"LookupTrip");
					builder.sampledForTracing = true;
					builder.requestMarshaller = FactoryMarshallers.marshaller(new ServiceMethodFactory(6));
					builder.responseMarshaller = FactoryMarshallers.marshaller(new ServiceMethodFactory(7));
					lookupTripMethod = method = builder.build();
				}
			}
		}

		return method;
	}

	/**
	 * GetLandmarkData descriptor, built once. The request uses id 10 and the response uses id 11.
	 */
	public static RpcMethodDescriptor getLandmarkData()
	{
		RpcMethodDescriptor method;

		if ((method = landmarkDataMethod) == null) {
			synchronized (OnTheGoGrpc.class) {
				if ((method = landmarkDataMethod) == null) {
					MethodDescriptorBuilder builder = new MethodDescriptorBuilder((byte) 0);
					builder.requestMarshaller = null;
					builder.responseMarshaller = null;
					builder.type = MethodKind.UNARY;
					builder.fullMethodName = RpcMethodDescriptor.fullMethodName(
							"travel.onthego.proto.OnTheGo",
							"GetLandmarkData");
					builder.sampledForTracing = true;
					builder.requestMarshaller = FactoryMarshallers.marshaller(new ServiceMethodFactory(10));
					builder.responseMarshaller = FactoryMarshallers.marshaller(new ServiceMethodFactory(11));
					landmarkDataMethod = method = builder.build();
				}
			}
		}

		return method;
	}

	/**
	 * SyncUserContext descriptor, built once. The request uses id 12 and the response uses id 13.
	 */
	public static RpcMethodDescriptor syncUserContext()
	{
		RpcMethodDescriptor method;

		if ((method = syncUserContextMethod) == null) {
			synchronized (OnTheGoGrpc.class) {
				if ((method = syncUserContextMethod) == null) {
					MethodDescriptorBuilder builder = new MethodDescriptorBuilder((byte) 0);
					builder.requestMarshaller = null;
					builder.responseMarshaller = null;
					builder.type = MethodKind.UNARY;
					builder.fullMethodName = RpcMethodDescriptor.fullMethodName(
							"travel.onthego.proto.OnTheGo",
							"SyncUserContext");
					builder.sampledForTracing = true;
					builder.requestMarshaller = FactoryMarshallers.marshaller(new ServiceMethodFactory(12));
					builder.responseMarshaller = FactoryMarshallers.marshaller(new ServiceMethodFactory(13));
					syncUserContextMethod = method = builder.build();
				}
			}
		}

		return method;
	}

	/**
	 * GetLandmarkContext descriptor, built once. The request uses id 14 and the response uses id
	 * 15.
	 */
	public static RpcMethodDescriptor getLandmarkContext()
	{
		RpcMethodDescriptor method;

		if ((method = landmarkContextMethod) == null) {
			synchronized (OnTheGoGrpc.class) {
				if ((method = landmarkContextMethod) == null) {
					MethodDescriptorBuilder builder = new MethodDescriptorBuilder((byte) 0);
					builder.requestMarshaller = null;
					builder.responseMarshaller = null;
					builder.type = MethodKind.UNARY;
					builder.fullMethodName = RpcMethodDescriptor.fullMethodName(
							"travel.onthego.proto.OnTheGo",
							"GetLandmarkContext");
					builder.sampledForTracing = true;
					builder.requestMarshaller = FactoryMarshallers.marshaller(new ServiceMethodFactory(14));
					builder.responseMarshaller = FactoryMarshallers.marshaller(new ServiceMethodFactory(15));
					landmarkContextMethod = method = builder.build();
				}
			}
		}

		return method;
	}

	/**
	 * GetLocationContext descriptor, built once. The request uses id 16 and the response uses id
	 * 17.
	 */
	public static RpcMethodDescriptor getLocationContext()
	{
		RpcMethodDescriptor method;

		if ((method = locationContextMethod) == null) {
			synchronized (OnTheGoGrpc.class) {
				if ((method = locationContextMethod) == null) {
					MethodDescriptorBuilder builder = new MethodDescriptorBuilder((byte) 0);
					builder.requestMarshaller = null;
					builder.responseMarshaller = null;
					builder.type = MethodKind.UNARY;
					builder.fullMethodName = RpcMethodDescriptor.fullMethodName(
							"travel.onthego.proto.OnTheGo",
							"GetLocationContext");
					builder.sampledForTracing = true;
					builder.requestMarshaller = FactoryMarshallers.marshaller(new ServiceMethodFactory(16));
					builder.responseMarshaller = FactoryMarshallers.marshaller(new ServiceMethodFactory(17));
					locationContextMethod = method = builder.build();
				}
			}
		}

		return method;
	}

	/**
	 * GetPreviewContent descriptor, built once. The request uses id 18 and the response uses id
	 * 19; ids 20 and 21 create the same two types.
	 */
	public static RpcMethodDescriptor getPreviewContent()
	{
		RpcMethodDescriptor method;

		if ((method = previewContentMethod) == null) {
			synchronized (OnTheGoGrpc.class) {
				if ((method = previewContentMethod) == null) {
					MethodDescriptorBuilder builder = new MethodDescriptorBuilder((byte) 0);
					builder.requestMarshaller = null;
					builder.responseMarshaller = null;
					builder.type = MethodKind.UNARY;
					builder.fullMethodName = RpcMethodDescriptor.fullMethodName(
							"travel.onthego.proto.OnTheGo",
							"GetPreviewContent");
					builder.sampledForTracing = true;
					builder.requestMarshaller = FactoryMarshallers.marshaller(new ServiceMethodFactory(18));
					builder.responseMarshaller = FactoryMarshallers.marshaller(new ServiceMethodFactory(19));
					previewContentMethod = method = builder.build();
				}
			}
		}

		return method;
	}

	/**
	 * GetTipsAndTricks descriptor, built once. The request uses factory id 22. The response is
	 * read through a default-instance prototype, so no factory id is needed for it.
	 */
	public static RpcMethodDescriptor getTipsAndTricks()
	{
		RpcMethodDescriptor method;

		if ((method = tipsAndTricksMethod) == null) {
			synchronized (OnTheGoGrpc.class) {
				if ((method = tipsAndTricksMethod) == null) {
					MethodDescriptorBuilder builder = new MethodDescriptorBuilder((byte) 0);
					builder.requestMarshaller = null;
					builder.responseMarshaller = null;
					builder.type = MethodKind.UNARY;
					builder.fullMethodName = RpcMethodDescriptor.fullMethodName(
							"travel.onthego.proto.OnTheGo",
							"GetTipsAndTricks");
					builder.sampledForTracing = true;
					builder.requestMarshaller = FactoryMarshallers.marshaller(new ServiceMethodFactory(22));
					// The marshaller is keyed by a default instance rather than an id; id 23 has
					// no case in the factory.
					builder.responseMarshaller = PrototypeMarshallers.marshaller(Wrapper2.getDefaultInstance());
					tipsAndTricksMethod = method = builder.build();
				}
			}
		}

		return method;
	}

	/**
	 * Handshake descriptor, built once. The request uses factory id 24 and the response uses the
	 * HandshakeResponse default instance.
	 */
	public static RpcMethodDescriptor handshake()
	{
		RpcMethodDescriptor method;

		if ((method = handshakeMethod) == null) {
			synchronized (OnTheGoGrpc.class) {
				if ((method = handshakeMethod) == null) {
					MethodDescriptorBuilder builder = new MethodDescriptorBuilder((byte) 0);
					builder.requestMarshaller = null;
					builder.responseMarshaller = null;
					builder.type = MethodKind.UNARY;
					builder.fullMethodName = RpcMethodDescriptor.fullMethodName(
							"travel.onthego.proto.OnTheGo",
							"Handshake");
					builder.sampledForTracing = true;
					builder.requestMarshaller = FactoryMarshallers.marshaller(new ServiceMethodFactory(24));
					builder.responseMarshaller = PrototypeMarshallers.marshaller(HandshakeResponse.getDefaultInstance());
					handshakeMethod = method = builder.build();
				}
			}
		}

		return method;
	}

	/**
	 * SaveTips descriptor, built once. The request uses id 26 and the response uses the
	 * EmptyMessage6 default instance.
	 */
	public static RpcMethodDescriptor saveTips()
	{
		RpcMethodDescriptor method;

		if ((method = saveTipsMethod) == null) {
			synchronized (OnTheGoGrpc.class) {
				if ((method = saveTipsMethod) == null) {
					MethodDescriptorBuilder builder = new MethodDescriptorBuilder((byte) 0);
					builder.requestMarshaller = null;
					builder.responseMarshaller = null;
					builder.type = MethodKind.UNARY;
					builder.fullMethodName = RpcMethodDescriptor.fullMethodName(
							"travel.onthego.proto.OnTheGo",
							"SaveTips");
					builder.sampledForTracing = true;
					builder.requestMarshaller = FactoryMarshallers.marshaller(new ServiceMethodFactory(26));
					builder.responseMarshaller = PrototypeMarshallers.marshaller(EmptyMessage6.getDefaultInstance());
					saveTipsMethod = method = builder.build();
				}
			}
		}

		return method;
	}

	/**
	 * GetUserOwnedTips descriptor, built once. The request uses id 28 and the response uses id 29.
	 */
	public static RpcMethodDescriptor getUserOwnedTips()
	{
		RpcMethodDescriptor method;

		if ((method = userOwnedTipsMethod) == null) {
			synchronized (OnTheGoGrpc.class) {
				if ((method = userOwnedTipsMethod) == null) {
					MethodDescriptorBuilder builder = new MethodDescriptorBuilder((byte) 0);
					builder.requestMarshaller = null;
					builder.responseMarshaller = null;
					builder.type = MethodKind.UNARY;
					builder.fullMethodName = RpcMethodDescriptor.fullMethodName(
							"travel.onthego.proto.OnTheGo",
							"GetUserOwnedTips");
					builder.sampledForTracing = true;
					builder.requestMarshaller = FactoryMarshallers.marshaller(new ServiceMethodFactory(28));
					builder.responseMarshaller = FactoryMarshallers.marshaller(new ServiceMethodFactory(29));
					userOwnedTipsMethod = method = builder.build();
				}
			}
		}

		return method;
	}

	/**
	 * EditTrip descriptor, built once. The request uses id 30 and the response uses id 31.
	 */
	public static RpcMethodDescriptor editTrip()
	{
		RpcMethodDescriptor method;

		if ((method = editTripMethod) == null) {
			synchronized (OnTheGoGrpc.class) {
				if ((method = editTripMethod) == null) {
					MethodDescriptorBuilder builder = new MethodDescriptorBuilder((byte) 0);
					builder.requestMarshaller = null;
					builder.responseMarshaller = null;
					builder.type = MethodKind.UNARY;
					builder.fullMethodName = RpcMethodDescriptor.fullMethodName(
							"travel.onthego.proto.OnTheGo",
							"EditTrip");
					builder.sampledForTracing = true;
					builder.requestMarshaller = FactoryMarshallers.marshaller(new ServiceMethodFactory(30));
					builder.responseMarshaller = FactoryMarshallers.marshaller(new ServiceMethodFactory(31));
					editTripMethod = method = builder.build();
				}
			}
		}

		return method;
	}

	/**
	 * GetConfig descriptor, built once. The request uses id 32 and the response uses id 33.
	 */
	public static RpcMethodDescriptor getConfig()
	{
		RpcMethodDescriptor method;

		if ((method = configMethod) == null) {
			synchronized (OnTheGoGrpc.class) {
				if ((method = configMethod) == null) {
					MethodDescriptorBuilder builder = new MethodDescriptorBuilder((byte) 0);
					builder.requestMarshaller = null;
					builder.responseMarshaller = null;
					builder.type = MethodKind.UNARY;
					builder.fullMethodName = RpcMethodDescriptor.fullMethodName(
							"travel.onthego.proto.OnTheGo",
							"GetConfig");
					builder.sampledForTracing = true;
					builder.requestMarshaller = FactoryMarshallers.marshaller(new ServiceMethodFactory(32));
					builder.responseMarshaller = FactoryMarshallers.marshaller(new ServiceMethodFactory(33));
					configMethod = method = builder.build();
				}
			}
		}

		return method;
	}

	/**
	 * UpdateStarredPlaces descriptor, built once. The request uses id 34 and the response uses the
	 * Placeholder2 default instance.
	 */
	public static RpcMethodDescriptor updateStarredPlaces()
	{
		RpcMethodDescriptor method;

		if ((method = updateStarredPlacesMethod) == null) {
			synchronized (OnTheGoGrpc.class) {
				if ((method = updateStarredPlacesMethod) == null) {
					MethodDescriptorBuilder builder = new MethodDescriptorBuilder((byte) 0);
					builder.requestMarshaller = null;
					builder.responseMarshaller = null;
					builder.type = MethodKind.UNARY;
					builder.fullMethodName = RpcMethodDescriptor.fullMethodName(
							"travel.onthego.proto.OnTheGo",
							"UpdateStarredPlaces");
					builder.sampledForTracing = true;
					builder.requestMarshaller = FactoryMarshallers.marshaller(new ServiceMethodFactory(34));
					builder.responseMarshaller = PrototypeMarshallers.marshaller(Placeholder2.getDefaultInstance());
					updateStarredPlacesMethod = method = builder.build();
				}
			}
		}

		return method;
	}

	/**
	 * GetDestinations descriptor, built once. The request uses id 36 and the response uses id 37.
	 */
	public static RpcMethodDescriptor getDestinations()
	{
		RpcMethodDescriptor method;

		if ((method = destinationsMethod) == null) {
			synchronized (OnTheGoGrpc.class) {
				if ((method = destinationsMethod) == null) {
					MethodDescriptorBuilder builder = new MethodDescriptorBuilder((byte) 0);
					builder.requestMarshaller = null;
					builder.responseMarshaller = null;
					builder.type = MethodKind.UNARY;
					builder.fullMethodName = RpcMethodDescriptor.fullMethodName(
							"travel.onthego.proto.OnTheGo",
							"GetDestinations");
					builder.sampledForTracing = true;
					builder.requestMarshaller = FactoryMarshallers.marshaller(new ServiceMethodFactory(36));
					builder.responseMarshaller = FactoryMarshallers.marshaller(new ServiceMethodFactory(37));
					destinationsMethod = method = builder.build();
				}
			}
		}

		return method;
	}

	/**
	 * GetItineraryData descriptor, built once. The request uses id 40 and the response uses id 41.
	 */
	public static RpcMethodDescriptor getItineraryData()
	{
		RpcMethodDescriptor method;

		if ((method = itineraryDataMethod) == null) {
			synchronized (OnTheGoGrpc.class) {
				if ((method = itineraryDataMethod) == null) {
					MethodDescriptorBuilder builder = new MethodDescriptorBuilder((byte) 0);
					builder.requestMarshaller = null;
					builder.responseMarshaller = null;
					builder.type = MethodKind.UNARY;
					builder.fullMethodName = RpcMethodDescriptor.fullMethodName(
							"travel.onthego.proto.OnTheGo",
							"GetItineraryData");
					builder.sampledForTracing = true;
					builder.requestMarshaller = FactoryMarshallers.marshaller(new ServiceMethodFactory(40));
					builder.responseMarshaller = FactoryMarshallers.marshaller(new ServiceMethodFactory(41));
					itineraryDataMethod = method = builder.build();
				}
			}
		}

		return method;
	}

	/**
	 * GetMaps descriptor, built once. The request uses id 44 and the response uses id 45; ids 46
	 * to 49 create the same two types.
	 */
	public static RpcMethodDescriptor getMaps()
	{
		RpcMethodDescriptor method;

		if ((method = mapsMethod) == null) {
			synchronized (OnTheGoGrpc.class) {
				if ((method = mapsMethod) == null) {
					MethodDescriptorBuilder builder = new MethodDescriptorBuilder((byte) 0);
					builder.requestMarshaller = null;
					builder.responseMarshaller = null;
					builder.type = MethodKind.UNARY;
					builder.fullMethodName = RpcMethodDescriptor.fullMethodName(
							"travel.onthego.proto.OnTheGo",
							"GetMaps");
					builder.sampledForTracing = true;
					builder.requestMarshaller = FactoryMarshallers.marshaller(new ServiceMethodFactory(44));
					builder.responseMarshaller = FactoryMarshallers.marshaller(new ServiceMethodFactory(45));
					mapsMethod = method = builder.build();
				}
			}
		}

		return method;
	}

	/**
	 * SearchDestination descriptor, built once. The request uses id 54 and the response uses the
	 * DestinationSearchResults default instance.
	 */
	public static RpcMethodDescriptor searchDestination()
	{
		RpcMethodDescriptor method;

		if ((method = searchDestinationMethod) == null) {
			synchronized (OnTheGoGrpc.class) {
				if ((method = searchDestinationMethod) == null) {
					MethodDescriptorBuilder builder = new MethodDescriptorBuilder((byte) 0);
					builder.requestMarshaller = null;
					builder.responseMarshaller = null;
					builder.type = MethodKind.UNARY;
					builder.fullMethodName = RpcMethodDescriptor.fullMethodName(
							"travel.onthego.proto.OnTheGo",
							"SearchDestination");
					builder.sampledForTracing = true;
					builder.requestMarshaller = FactoryMarshallers.marshaller(new ServiceMethodFactory(54));
					builder.responseMarshaller = PrototypeMarshallers.marshaller(DestinationSearchResults.getDefaultInstance());
					searchDestinationMethod = method = builder.build();
				}
			}
		}

		return method;
	}

	/**
	 * SignStaticURLs descriptor, built once. The request uses id 56 and the response uses the
	 * NodeList default instance. The wire name keeps "URLs" in capitals, unlike the Java method
	 * name.
	 */
	public static RpcMethodDescriptor signStaticUrls()
	{
		RpcMethodDescriptor method;

		if ((method = signStaticUrlsMethod) == null) {
			synchronized (OnTheGoGrpc.class) {
				if ((method = signStaticUrlsMethod) == null) {
					MethodDescriptorBuilder builder = new MethodDescriptorBuilder((byte) 0);
					builder.requestMarshaller = null;
					builder.responseMarshaller = null;
					builder.type = MethodKind.UNARY;
					builder.fullMethodName = RpcMethodDescriptor.fullMethodName(
							"travel.onthego.proto.OnTheGo",
							"SignStaticURLs");
					builder.sampledForTracing = true;
					builder.requestMarshaller = FactoryMarshallers.marshaller(new ServiceMethodFactory(56));
					builder.responseMarshaller = PrototypeMarshallers.marshaller(NodeList.getDefaultInstance());
					signStaticUrlsMethod = method = builder.build();
				}
			}
		}

		return method;
	}

	/**
	 * SearchAirports descriptor, built once. The request uses id 58 and the response uses the
	 * EntryList2 default instance.
	 */
	public static RpcMethodDescriptor searchAirports()
	{
		RpcMethodDescriptor method;

		if ((method = searchAirportsMethod) == null) {
			synchronized (OnTheGoGrpc.class) {
				if ((method = searchAirportsMethod) == null) {
					MethodDescriptorBuilder builder = new MethodDescriptorBuilder((byte) 0);
					builder.requestMarshaller = null;
					builder.responseMarshaller = null;
					builder.type = MethodKind.UNARY;
					builder.fullMethodName = RpcMethodDescriptor.fullMethodName(
							"travel.onthego.proto.OnTheGo",
							"SearchAirports");
					builder.sampledForTracing = true;
					builder.requestMarshaller = FactoryMarshallers.marshaller(new ServiceMethodFactory(58));
					builder.responseMarshaller = PrototypeMarshallers.marshaller(EntryList2.getDefaultInstance());
					searchAirportsMethod = method = builder.build();
				}
			}
		}

		return method;
	}

	/**
	 * SearchAirlines descriptor, built once. The request uses id 60 and the response uses the
	 * ItemList4 default instance.
	 */
	public static RpcMethodDescriptor searchAirlines()
	{
		RpcMethodDescriptor method;

		if ((method = searchAirlinesMethod) == null) {
			synchronized (OnTheGoGrpc.class) {
				if ((method = searchAirlinesMethod) == null) {
					MethodDescriptorBuilder builder = new MethodDescriptorBuilder((byte) 0);
					builder.requestMarshaller = null;
					builder.responseMarshaller = null;
					builder.type = MethodKind.UNARY;
					builder.fullMethodName = RpcMethodDescriptor.fullMethodName(
							"travel.onthego.proto.OnTheGo",
							"SearchAirlines");
					builder.sampledForTracing = true;
					builder.requestMarshaller = FactoryMarshallers.marshaller(new ServiceMethodFactory(60));
					builder.responseMarshaller = PrototypeMarshallers.marshaller(ItemList4.getDefaultInstance());
					searchAirlinesMethod = method = builder.build();
				}
			}
		}

		return method;
	}

	/**
	 * SearchPlaces descriptor, built once. The request uses id 62 and the response uses the
	 * RefList default instance.
	 */
	public static RpcMethodDescriptor searchPlaces()
	{
		RpcMethodDescriptor method;

		if ((method = searchPlacesMethod) == null) {
			synchronized (OnTheGoGrpc.class) {
				if ((method = searchPlacesMethod) == null) {
					MethodDescriptorBuilder builder = new MethodDescriptorBuilder((byte) 0);
					builder.requestMarshaller = null;
					builder.responseMarshaller = null;
					builder.type = MethodKind.UNARY;
					builder.fullMethodName = RpcMethodDescriptor.fullMethodName(
							"travel.onthego.proto.OnTheGo",
							"SearchPlaces");
					builder.sampledForTracing = true;
					builder.requestMarshaller = FactoryMarshallers.marshaller(new ServiceMethodFactory(62));
					builder.responseMarshaller = PrototypeMarshallers.marshaller(RefList.getDefaultInstance());
					searchPlacesMethod = method = builder.build();
				}
			}
		}

		return method;
	}

	/**
	 * SearchFlight descriptor, built once. The request uses id 64 and the response uses id 65.
	 */
	public static RpcMethodDescriptor searchFlight()
	{
		RpcMethodDescriptor method;

		if ((method = searchFlightMethod) == null) {
			synchronized (OnTheGoGrpc.class) {
				if ((method = searchFlightMethod) == null) {
					MethodDescriptorBuilder builder = new MethodDescriptorBuilder((byte) 0);
					builder.requestMarshaller = null;
					builder.responseMarshaller = null;
					builder.type = MethodKind.UNARY;
					builder.fullMethodName = RpcMethodDescriptor.fullMethodName(
							"travel.onthego.proto.OnTheGo",
							"SearchFlight");
					builder.sampledForTracing = true;
					builder.requestMarshaller = FactoryMarshallers.marshaller(new ServiceMethodFactory(64));
					builder.responseMarshaller = FactoryMarshallers.marshaller(new ServiceMethodFactory(65));
					searchFlightMethod = method = builder.build();
				}
			}
		}

		return method;
	}

	/**
	 * ShareReservations descriptor, built once. The request uses id 66 and the response uses the
	 * Sentinel default instance.
	 */
	public static RpcMethodDescriptor shareReservations()
	{
		RpcMethodDescriptor method;

		if ((method = shareReservationsMethod) == null) {
			synchronized (OnTheGoGrpc.class) {
				if ((method = shareReservationsMethod) == null) {
					MethodDescriptorBuilder builder = new MethodDescriptorBuilder((byte) 0);
					builder.requestMarshaller = null;
					builder.responseMarshaller = null;
					builder.type = MethodKind.UNARY;
					builder.fullMethodName = RpcMethodDescriptor.fullMethodName(
							"travel.onthego.proto.OnTheGo",
							"ShareReservations");
					builder.sampledForTracing = true;
					builder.requestMarshaller = FactoryMarshallers.marshaller(new ServiceMethodFactory(66));
					builder.responseMarshaller = PrototypeMarshallers.marshaller(Sentinel.getDefaultInstance());
					shareReservationsMethod = method = builder.build();
				}
			}
		}

		return method;
	}

	/**
	 * SyncLists descriptor, built once. The request uses id 68 and the response uses id 69.
	 */
	public static RpcMethodDescriptor syncLists()
	{
		RpcMethodDescriptor method;

		if ((method = syncListsMethod) == null) {
			synchronized (OnTheGoGrpc.class) {
				if ((method = syncListsMethod) == null) {
					MethodDescriptorBuilder builder = new MethodDescriptorBuilder((byte) 0);
					builder.requestMarshaller = null;
					builder.responseMarshaller = null;
					builder.type = MethodKind.UNARY;
					builder.fullMethodName = RpcMethodDescriptor.fullMethodName(
							"travel.onthego.proto.OnTheGo",
							"SyncLists");
					builder.sampledForTracing = true;
					builder.requestMarshaller = FactoryMarshallers.marshaller(new ServiceMethodFactory(68));
					builder.responseMarshaller = FactoryMarshallers.marshaller(new ServiceMethodFactory(69));
					syncListsMethod = method = builder.build();
				}
			}
		}

		return method;
	}

	/**
	 * StartDownloadWebPages descriptor, built once. The request uses id 70 and the response uses
	 * the Toggle default instance.
	 */
	public static RpcMethodDescriptor startDownloadWebPages()
	{
		RpcMethodDescriptor method;

		if ((method = startDownloadWebPagesMethod) == null) {
			synchronized (OnTheGoGrpc.class) {
				if ((method = startDownloadWebPagesMethod) == null) {
					MethodDescriptorBuilder builder = new MethodDescriptorBuilder((byte) 0);
					builder.requestMarshaller = null;
					builder.responseMarshaller = null;
					builder.type = MethodKind.UNARY;
					builder.fullMethodName = RpcMethodDescriptor.fullMethodName(
							"travel.onthego.proto.OnTheGo",
							"StartDownloadWebPages");
					builder.sampledForTracing = true;
					builder.requestMarshaller = FactoryMarshallers.marshaller(new ServiceMethodFactory(70));
					builder.responseMarshaller = PrototypeMarshallers.marshaller(Toggle.getDefaultInstance());
					startDownloadWebPagesMethod = method = builder.build();
				}
			}
		}

		return method;
	}

	/**
	 * GetDownloadedWebPageLinks descriptor, built once. The request uses id 72 and the response
	 * uses the LinkList default instance.
	 */
	public static RpcMethodDescriptor getDownloadedWebPageLinks()
	{
		RpcMethodDescriptor method;

		if ((method = downloadedWebPageLinksMethod) == null) {
			synchronized (OnTheGoGrpc.class) {
				if ((method = downloadedWebPageLinksMethod) == null) {
					MethodDescriptorBuilder builder = new MethodDescriptorBuilder((byte) 0);
					builder.requestMarshaller = null;
					builder.responseMarshaller = null;
					builder.type = MethodKind.UNARY;
					builder.fullMethodName = RpcMethodDescriptor.fullMethodName(
							"travel.onthego.proto.OnTheGo",
							"GetDownloadedWebPageLinks");
					builder.sampledForTracing = true;
					builder.requestMarshaller = FactoryMarshallers.marshaller(new ServiceMethodFactory(72));
					builder.responseMarshaller = PrototypeMarshallers.marshaller(LinkList.getDefaultInstance());
					downloadedWebPageLinksMethod = method = builder.build();
				}
			}
		}

		return method;
	}

	/**
	 * GetPlaceLocation descriptor, built once. The request uses id 74 and the response uses the
	 * PlaceLocationResponse default instance.
	 */
	public static RpcMethodDescriptor getPlaceLocation()
	{
		RpcMethodDescriptor method;

		if ((method = placeLocationMethod) == null) {
			synchronized (OnTheGoGrpc.class) {
				if ((method = placeLocationMethod) == null) {
					MethodDescriptorBuilder builder = new MethodDescriptorBuilder((byte) 0);
					builder.requestMarshaller = null;
					builder.responseMarshaller = null;
					builder.type = MethodKind.UNARY;
					builder.fullMethodName = RpcMethodDescriptor.fullMethodName(
							"travel.onthego.proto.OnTheGo",
							"GetPlaceLocation");
					builder.sampledForTracing = true;
					builder.requestMarshaller = FactoryMarshallers.marshaller(new ServiceMethodFactory(74));
					builder.responseMarshaller = PrototypeMarshallers.marshaller(PlaceLocationResponse.getDefaultInstance());
					placeLocationMethod = method = builder.build();
				}
			}
		}

		return method;
	}

	/**
	 * GetCoupons descriptor, built once. The request uses id 78 and the response uses the
	 * CouponsResponse default instance.
	 */
	public static RpcMethodDescriptor getCoupons()
	{
		RpcMethodDescriptor method;

		if ((method = couponsMethod) == null) {
			synchronized (OnTheGoGrpc.class) {
				if ((method = couponsMethod) == null) {
					MethodDescriptorBuilder builder = new MethodDescriptorBuilder((byte) 0);
					builder.requestMarshaller = null;
					builder.responseMarshaller = null;
					builder.type = MethodKind.UNARY;
					builder.fullMethodName = RpcMethodDescriptor.fullMethodName(
							"travel.onthego.proto.OnTheGo",
							"GetCoupons");
					builder.sampledForTracing = true;
					builder.requestMarshaller = FactoryMarshallers.marshaller(new ServiceMethodFactory(78));
					builder.responseMarshaller = PrototypeMarshallers.marshaller(CouponsResponse.getDefaultInstance());
					couponsMethod = method = builder.build();
				}
			}
		}

		return method;
	}

	/**
	 * SignCouponURL descriptor, built once. The request uses id 80 and the response uses the Tag2
	 * default instance; the wire name keeps "URL" in capitals.
	 */
	public static RpcMethodDescriptor signCouponUrl()
	{
		RpcMethodDescriptor method;

		if ((method = signCouponUrlMethod) == null) {
			synchronized (OnTheGoGrpc.class) {
				if ((method = signCouponUrlMethod) == null) {
					MethodDescriptorBuilder builder = new MethodDescriptorBuilder((byte) 0);
					builder.requestMarshaller = null;
					builder.responseMarshaller = null;
					builder.type = MethodKind.UNARY;
					builder.fullMethodName = RpcMethodDescriptor.fullMethodName(
							"travel.onthego.proto.OnTheGo",
							"SignCouponURL");
					builder.sampledForTracing = true;
					builder.requestMarshaller = FactoryMarshallers.marshaller(new ServiceMethodFactory(80));
					builder.responseMarshaller = PrototypeMarshallers.marshaller(Tag2.getDefaultInstance());
					signCouponUrlMethod = method = builder.build();
				}
			}
		}

		return method;
	}

	/**
	 * GetTravelFeed descriptor, built once. The request uses id 86 and the response uses id 87.
	 */
	public static RpcMethodDescriptor getTravelFeed()
	{
		RpcMethodDescriptor method;

		if ((method = travelFeedMethod) == null) {
			synchronized (OnTheGoGrpc.class) {
				if ((method = travelFeedMethod) == null) {
					MethodDescriptorBuilder builder = new MethodDescriptorBuilder((byte) 0);
					builder.requestMarshaller = null;
					builder.responseMarshaller = null;
					builder.type = MethodKind.UNARY;
					builder.fullMethodName = RpcMethodDescriptor.fullMethodName(
							"travel.onthego.proto.OnTheGo",
							"GetTravelFeed");
					builder.sampledForTracing = true;
					builder.requestMarshaller = FactoryMarshallers.marshaller(new ServiceMethodFactory(86));
					builder.responseMarshaller = FactoryMarshallers.marshaller(new ServiceMethodFactory(87));
					travelFeedMethod = method = builder.build();
				}
			}
		}

		return method;
	}

	/**
	 * EditTravelFeed descriptor, built once. The request uses id 88 and the response uses the Ack
	 * default instance.
	 */
	public static RpcMethodDescriptor editTravelFeed()
	{
		RpcMethodDescriptor method;

		if ((method = editTravelFeedMethod) == null) {
			synchronized (OnTheGoGrpc.class) {
				if ((method = editTravelFeedMethod) == null) {
					MethodDescriptorBuilder builder = new MethodDescriptorBuilder((byte) 0);
					builder.requestMarshaller = null;
					builder.responseMarshaller = null;
					builder.type = MethodKind.UNARY;
					builder.fullMethodName = RpcMethodDescriptor.fullMethodName(
							"travel.onthego.proto.OnTheGo",
							"EditTravelFeed");
					builder.sampledForTracing = true;
					builder.requestMarshaller = FactoryMarshallers.marshaller(new ServiceMethodFactory(88));
					builder.responseMarshaller = PrototypeMarshallers.marshaller(Ack.getDefaultInstance());
					editTravelFeedMethod = method = builder.build();
				}
			}
		}

		return method;
	}

	/**
	 * Each call wraps the given channel in a new HeaderHolderBuilder. Unlike the descriptors
	 * above, nothing here is cached.
	 */
	public static HeaderHolderBuilder createStub(
			RpcChannel channel)
	{
		return new HeaderHolderBuilder(channel);
	}

}
