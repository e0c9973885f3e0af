/*
 * Stands in for the app's backend server: a gRPC server on this machine that serves the service
 * the app calls (travel.onthego.proto.OnTheGo), with the method names and the request and
 * response message classes of the app's unnamed.OnTheGoGrpc (NanoUtils marshallers for the nano
 * messages, ProtoLiteUtils for the lite responses). State lives in BackendStore: the data file
 * given at start plus what each account sends; each answer is computed from that state and the
 * request. The account is the bearer token of the call's Authorization header. Methods not listed
 * in service() are not served (the server answers UNIMPLEMENTED).
 *
 * Start: java backend.OnTheGoBackend PORT DATA_FILE [HTTP_PORT] (see the README); the app reaches it with the
 * setting onthego.api.endpoint=localhost:PORT (plaintext). The photos and map data it names are served
 * by ImageServer at http://localhost:HTTP_PORT (the setting onthego.backend.http.port without the
 * argument; a free port without either).
 */
package backend;

import com.google.protobuf.nano.MessageNano;
import com.google.travel.onthego.service.nano.OnTheGoService.UserTripsRequest;
import com.sun.net.httpserver.HttpServer;
import io.grpc.Context;
import io.grpc.Contexts;
import io.grpc.Metadata;
import io.grpc.MethodDescriptor;
import io.grpc.Server;
import io.grpc.ServerCall;
import io.grpc.ServerCallHandler;
import io.grpc.ServerInterceptor;
import io.grpc.ServerInterceptors;
import io.grpc.ServerServiceDefinition;
import io.grpc.Status;
import io.grpc.netty.NettyServerBuilder;
import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.protobuf.nano.MessageNanoFactory;
import io.grpc.protobuf.nano.NanoUtils;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.UUID;
import java.util.function.BiFunction;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import unnamed.Ack;
import unnamed.AppVersion;
import unnamed.Container;
import unnamed.Content;
import unnamed.Detail;
import unnamed.ErrorCode;
import unnamed.ErrorResponse;
import unnamed.CountRecord;
import unnamed.FlagRecord;
import unnamed.HeaderHolder;
import unnamed.ItineraryClientImpl;
import unnamed.AirlineSearchResponse;
import unnamed.KeyValue;
import unnamed.LabeledValue;
import unnamed.Link;
import unnamed.LinkList;
import unnamed.ListingOptions;
import unnamed.MessageBase;
import unnamed.NameList;
import unnamed.NamedHeaderHolder;
import unnamed.Node;
import unnamed.NodeList;
import unnamed.MoodMessage;
import unnamed.UpdateStarredPlacesResponse;
import unnamed.TripMessage;
import unnamed.ProtoArrayList;
import unnamed.ResultStatus;
import unnamed.ShareReservationsResponse;
import unnamed.SignCouponUrlResponse;
import unnamed.TaggedHeaderHolder;
import unnamed.TimedBatch;
import unnamed.Toggle;
import unnamed.TripHeader;
import unnamed.TripsResponse;

public final class OnTheGoBackend {
    static final Metadata.Key<String> AUTHORIZATION =
            Metadata.Key.of("Authorization", Metadata.ASCII_STRING_MARSHALLER);
    static final Context.Key<String> ACCOUNT = Context.key("account");
    static final String SERVICE = "travel.onthego.proto.OnTheGo";
    /** Bytes a downloaded web page is assumed to take on the device. */
    static final long PAGE_BYTES = 2L * 1024 * 1024;

    final BackendStore store;

    OnTheGoBackend(BackendStore store) {
        this.store = store;
    }

    public static void main(String[] args) throws Exception {
        if (args.length != 2 && args.length != 3) {
            System.err.println("usage: OnTheGoBackend PORT DATA_FILE [HTTP_PORT]");
            System.exit(2);
        }
        Server server = start(Integer.parseInt(args[0]), args.length == 3 ? Integer.parseInt(args[2]) : httpPort(),
                Paths.get(args[1]));
        System.out.println("OnTheGo backend stand-in listening on port " + server.getPort() + ", images at "
                + ((WithImages) server).store.imageBase);
        server.awaitTermination();
    }

    /** The HTTP port the setting onthego.backend.http.port gives (0, a free one, without it). */
    static int httpPort() {
        return Integer.getInteger("onthego.backend.http.port", 0);
    }

    /** Starts the stand-in on the port (0: a free one) with the data file's starting state. */
    public static Server start(int port, Path dataFile) throws IOException {
        return start(port, httpPort(), dataFile);
    }

    /**
     * Starts the stand-in on the port, and its images (ImageServer) on the HTTP port of this machine
     * (0: free ones), with the data file's starting state; stopping the server stops both.
     */
    public static Server start(int port, int httpPort, Path dataFile) throws IOException {
        BackendStore store = new BackendStore(dataFile);
        HttpServer images = ImageServer.start(httpPort);
        store.imageBase = "http://localhost:" + images.getAddress().getPort();
        OnTheGoBackend backend = new OnTheGoBackend(store);
        Server server = NettyServerBuilder.forPort(port)
                .addService(ServerInterceptors.intercept(backend.service(), new AccountInterceptor()))
                .build()
                .start();
        return new WithImages(server, images, store);
    }

    /** The OnTheGo service: the methods of OnTheGoGrpc whose messages this stand-in answers. */
    ServerServiceDefinition service() {
        ServerServiceDefinition.Builder builder = ServerServiceDefinition.builder(SERVICE);
        add(builder, nanoMethod("GetConfig", HeaderHolder::new, Container::new), this::getConfig);
        add(builder, OlderMethods.method("GetUserTrips"), OlderMethods.either(UserTripsRequest::new,
                (BackendStore.Account account, UserTripsRequest request) -> OlderMethods.userTrips(store, account, request),
                CountRecord::new, this::getUserTrips));
        add(builder, method("UpdateStarredPlaces", FlagRecord::new, UpdateStarredPlacesResponse.getDefaultInstance()),
                this::updateStarredPlaces);
        add(builder, method("SignStaticURLs", NameList::new, NodeList.getDefaultInstance()), this::signStaticUrls);
        add(builder, method("SignCouponURL", ResultStatus::new, SignCouponUrlResponse.getDefaultInstance()), this::signCouponUrl);
        add(builder, method("SearchAirlines", LabeledValue::new, AirlineSearchResponse.getDefaultInstance()), this::searchAirlines);
        add(builder, method("ShareReservations", ListingOptions::new, ShareReservationsResponse.getDefaultInstance()),
                this::shareReservations);
        add(builder, method("StartDownloadWebPages", TimedBatch::new, Toggle.getDefaultInstance()),
                this::startDownloadWebPages);
        add(builder, method("GetDownloadedWebPageLinks", NamedHeaderHolder::new, LinkList.getDefaultInstance()),
                this::getDownloadedWebPageLinks);
        add(builder, method("EditTravelFeed", TaggedHeaderHolder::new, Ack.getDefaultInstance()), this::editTravelFeed);
        TripMethods.register(this, builder);
        ItineraryMethods.register(this, builder);
        PlaceMethods.register(this, builder);
        DataMethods.register(this, builder);
        return builder.build();
    }

    /** A unary method of the service, marshalled as OnTheGoGrpc marshals it. */
    static <Q extends MessageNano, R extends MessageBase> MethodDescriptor<Q, R> method(String name,
            MessageNanoFactory<Q> request, R response) {
        return MethodDescriptor.<Q, R>newBuilder()
                .setType(MethodDescriptor.MethodType.UNARY)
                .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE, name))
                .setRequestMarshaller(NanoUtils.marshaller(request))
                .setResponseMarshaller(ProtoLiteUtils.marshaller(response))
                .build();
    }

    /** A unary method whose answer is a nano message too. */
    static <Q extends MessageNano, R extends MessageNano> MethodDescriptor<Q, R> nanoMethod(String name,
            MessageNanoFactory<Q> request, MessageNanoFactory<R> response) {
        return MethodDescriptor.<Q, R>newBuilder()
                .setType(MethodDescriptor.MethodType.UNARY)
                .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE, name))
                .setRequestMarshaller(NanoUtils.marshaller(request))
                .setResponseMarshaller(NanoUtils.marshaller(response))
                .build();
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    <Q, R> void add(ServerServiceDefinition.Builder builder, MethodDescriptor method,
            BiFunction<BackendStore.Account, Q, R> handler) {
        builder.addMethod(method, ServerCalls.asyncUnaryCall(
                (ServerCalls.UnaryMethod) (request, responseObserver) -> answer(handler, (Q) request,
                        (StreamObserver<R>) responseObserver)));
    }

    /** Runs the handler on the caller's account; a failing handler ends the call with its status. */
    private <Q, R> void answer(BiFunction<BackendStore.Account, Q, R> handler, Q request,
            StreamObserver<R> responseObserver) {
        try {
            R response;
            BackendStore.Account account = store.account(ACCOUNT.get());
            synchronized (account) {
                response = handler.apply(account, request);
            }
            responseObserver.onNext(response);
            responseObserver.onCompleted();
        } catch (RuntimeException e) {
            responseObserver.onError(Status.fromThrowable(e).asRuntimeException(Status.trailersFromThrowable(e)));
        }
    }

    /**
     * GetConfig: the moods of the data file, each with its photo at the stand-in's HTTP address. An
     * app older than the data file's client version is refused with the unsupported-client error the
     * app reads from the trailers, an account the data file disables with the disabled-domain error.
     */
    Container getConfig(BackendStore.Account account, HeaderHolder request) {
        if (store.disabledAccounts.contains(ACCOUNT.get())) {
            ErrorResponse error = fresh(ErrorResponse.DEFAULT_INSTANCE);
            error.errorCode = ErrorCode.DISABLED_APPS_DOMAIN.getNumber();
            Metadata trailers = new Metadata();
            trailers.put(ItineraryClientImpl.ERROR_METADATA_KEY, error);
            throw Status.PERMISSION_DENIED.withDescription("The app is disabled for this account").asRuntimeException(trailers);
        }
        AppVersion version = request.header == null ? null : request.header.start;
        int[] given = version == null ? new int[3]
                : new int[] {version.getMajorVersion(), version.getMinorVersion(), version.getPatchVersion()};
        for (int i = 0; i < 3 && given[i] <= store.minClientVersion[i]; i++) {
            if (given[i] < store.minClientVersion[i]) {
                ErrorResponse error = fresh(ErrorResponse.DEFAULT_INSTANCE);
                error.errorCode = ErrorCode.UNSUPPORTED_CLIENT.getNumber();
                Metadata trailers = new Metadata();
                trailers.put(ItineraryClientImpl.ERROR_METADATA_KEY, error);
                throw Status.FAILED_PRECONDITION.withDescription("Unsupported client").asRuntimeException(trailers);
            }
        }
        List<MoodMessage> moods = new ArrayList<>();
        for (String[] mood : store.moods) {
            MoodMessage place = fresh(MoodMessage.DEFAULT_INSTANCE);
            // The app takes the name as the mood's id and the address as its label: both are its name.
            place.name = mood[0];
            place.address = mood[0];
            place.phone = store.imageUrl(mood[2]);
            place.rating = Double.parseDouble(mood[3]);
            place.reviewCount = Integer.parseInt(mood[4]);
            moods.add(place);
        }
        Container response = new Container();
        response.entries = moods.toArray(new MoodMessage[0]);
        return response;
    }

    /**
     * GetUserTrips: the account's trips, each as TripMethods builds it (id, title, days, destinations); the older
     * layer's calls are answered by OlderMethods.
     */
    TripsResponse getUserTrips(BackendStore.Account account, CountRecord request) {
        List<TripMessage> profiles = new ArrayList<>();
        for (BackendStore.Trip trip : account.trips.values()) {
            profiles.add(TripMethods.profile(store, account, trip.id));
        }
        TripsResponse response = new TripsResponse();
        response.profiles = profiles.toArray(new TripMessage[0]);
        return response;
    }

    /** UpdateStarredPlaces: stars (enabled) or unstars the entity the request names. */
    UpdateStarredPlacesResponse updateStarredPlaces(BackendStore.Account account, FlagRecord request) {
        if (request.text == null || request.text.isEmpty()) {
            throw Status.INVALID_ARGUMENT.withDescription("No entity to star").asRuntimeException();
        }
        if (request.enabled) {
            account.starred.add(request.text);
        } else if (!account.starred.remove(request.text)) {
            throw Status.NOT_FOUND.withDescription(request.text + " is not starred").asRuntimeException();
        }
        return UpdateStarredPlacesResponse.getDefaultInstance();
    }

    /** SignStaticURLs: each URL of the request with its signature. */
    NodeList signStaticUrls(BackendStore.Account account, NameList request) {
        NodeList response = fresh(NodeList.defaultInstance);
        response.items = new ProtoArrayList();
        for (String url : request.names) {
            Node node = fresh(Node.defaultInstance);
            node.id = url;
            node.text = sign(url);
            response.items.add(node);
        }
        return response;
    }

    /** SignCouponURL: the web page of the coupon whose id the request's payload holds, signed. */
    SignCouponUrlResponse signCouponUrl(BackendStore.Account account, ResultStatus request) {
        String url = "";
        for (String[] coupon : store.coupons) {
            if (coupon[1].equals(request.text)) {
                url = coupon[4];
            }
        }
        if (url.isEmpty()) {
            throw Status.INVALID_ARGUMENT.withDescription("No coupon URL to sign").asRuntimeException();
        }
        SignCouponUrlResponse response = fresh(SignCouponUrlResponse.defaultInstance);
        response.name = sign(url);
        return response;
    }

    /** SearchAirlines: airlines whose code or name holds the text (the second field is the caller's locale). */
    AirlineSearchResponse searchAirlines(BackendStore.Account account, LabeledValue request) {
        AirlineSearchResponse response = fresh(AirlineSearchResponse.defaultInstance);
        response.items = new ProtoArrayList();
        for (String[] airline : store.airlines) {
            if (matches(airline, request.first)) {
                KeyValue item = fresh(KeyValue.DEFAULT_INSTANCE);
                item.key_ = airline[0];
                item.val_ = airline[1];
                response.items.add(item);
            }
        }
        return response;
    }

    /** ShareReservations: keeps the reservation URL with the domains it is shared with. */
    ShareReservationsResponse shareReservations(BackendStore.Account account, ListingOptions request) {
        if (request.tags == null || request.tags.length == 0) {
            throw Status.INVALID_ARGUMENT.withDescription("No domain to share with").asRuntimeException();
        }
        account.sharedReservations.add(new String[] {subject(request.header), String.join(",", request.tags),
                request.label});
        return ShareReservationsResponse.getDefaultInstance();
    }

    /**
     * StartDownloadWebPages: starts a job for the named places when the free space the app reports
     * holds their pages; the answer names the job and tells whether it started.
     */
    Toggle startDownloadWebPages(BackendStore.Account account, TimedBatch request) {
        Toggle response = fresh(Toggle.defaultInstance);
        response.name = UUID.randomUUID().toString();
        response.enabled = request.entries.length > 0 && request.timestamp >= PAGE_BYTES * request.entries.length;
        if (response.enabled) {
            List<String> names = new ArrayList<>();
            for (Content content : request.entries) {
                names.add(content.url);
            }
            account.downloads.put(response.name, names);
        }
        return response;
    }

    /** GetDownloadedWebPageLinks: the web pages of the places of a started job. */
    LinkList getDownloadedWebPageLinks(BackendStore.Account account, NamedHeaderHolder request) {
        List<String> names = account.downloads.get(request.label);
        if (names == null) {
            throw Status.NOT_FOUND.withDescription("No download job " + request.label).asRuntimeException();
        }
        LinkList response = fresh(LinkList.DEFAULT_INSTANCE);
        response.links = new ProtoArrayList();
        for (String name : names) {
            for (String[] place : BackendStore.findPlaces(account, name)) {
                if (place[1].equalsIgnoreCase(name) && !place[5].isEmpty()) {
                    Link link = fresh(Link.DEFAULT_INSTANCE);
                    link.title = place[5];
                    link.url = place[5];
                    response.links.add(link);
                }
            }
        }
        return response;
    }

    /** EditTravelFeed: keeps the feed items the app reports as seen. */
    Ack editTravelFeed(BackendStore.Account account, TaggedHeaderHolder request) {
        for (String tag : request.tags) {
            account.seenFeedItems.add(tag);
        }
        return Ack.getDefaultInstance();
    }

    /** The name a request header carries: the trip id, or the URL the request is about. */
    static String subject(TripHeader header) {
        return header == null || header.name == null ? "" : header.name;
    }

    static boolean matches(String[] record, String text) {
        if (text == null || text.isEmpty()) {
            return true;
        }
        for (String field : record) {
            if (field.toLowerCase().contains(text.toLowerCase())) {
                return true;
            }
        }
        return false;
    }

    /** The URL with a signature parameter: an HMAC-SHA1 of the URL under the data file's key. */
    String sign(String url) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(store.signingKey.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            String signature = Base64.getUrlEncoder().encodeToString(mac.doFinal(url.getBytes(StandardCharsets.UTF_8)));
            return url + (url.contains("?") ? "&" : "?") + "signature=" + signature;
        } catch (java.security.GeneralSecurityException e) {
            throw Status.INTERNAL.withCause(e).asRuntimeException();
        }
    }

    /** A new, empty lite message of the default instance's type, its fields set by the caller. */
    @SuppressWarnings("unchecked")
    static <T extends MessageBase> T fresh(T defaultInstance) {
        return (T) defaultInstance.newBuilderForType().buildPartial();
    }

    /** A new, empty message of the default instance's type (also for types without a builder). */
    @SuppressWarnings("unchecked")
    static <T extends MessageBase> T blank(T defaultInstance) {
        try {
            return (T) MessageBase.parsePartialFrom(defaultInstance, new byte[0], 0, 0, null);
        } catch (unnamed.InvalidProtoException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The gRPC server with the HTTP server of its images, stopped together. */
    static final class WithImages extends Server {
        final Server server;
        final HttpServer images;
        final BackendStore store;

        WithImages(Server server, HttpServer images, BackendStore store) {
            this.server = server;
            this.images = images;
            this.store = store;
        }

        @Override
        public Server start() throws IOException {
            server.start();
            return this;
        }

        @Override
        public int getPort() {
            return server.getPort();
        }

        @Override
        public Server shutdown() {
            images.stop(0);
            server.shutdown();
            return this;
        }

        @Override
        public Server shutdownNow() {
            images.stop(0);
            server.shutdownNow();
            return this;
        }

        @Override
        public boolean isShutdown() {
            return server.isShutdown();
        }

        @Override
        public boolean isTerminated() {
            return server.isTerminated();
        }

        @Override
        public boolean awaitTermination(long timeout, java.util.concurrent.TimeUnit unit) throws InterruptedException {
            return server.awaitTermination(timeout, unit);
        }

        @Override
        public void awaitTermination() throws InterruptedException {
            server.awaitTermination();
        }
    }

    /** Puts the caller's bearer token into the call's context as its account. */
    static final class AccountInterceptor implements ServerInterceptor {
        @Override
        public <Q, R> ServerCall.Listener<Q> interceptCall(ServerCall<Q, R> call, Metadata headers,
                ServerCallHandler<Q, R> next) {
            String authorization = headers.get(AUTHORIZATION);
            // A caller without a token (the app sends "Bearer null" when it has none) is refused.
            String token = authorization == null || !authorization.startsWith("Bearer ") ? ""
                    : authorization.substring(7).trim();
            if (token.isEmpty() || token.equals("null")) {
                call.close(Status.UNAUTHENTICATED.withDescription("No bearer token"), new Metadata());
                return new ServerCall.Listener<Q>() {};
            }
            return Contexts.interceptCall(
                    Context.current().withValue(ACCOUNT, token), call, headers, next);
        }
    }
}
