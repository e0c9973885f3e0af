/*
 * Part of the backend stand-in (see OnTheGoBackend): the calls of the app's older RPC layer (libs/rpc RpcServiceImpl
 * over com.google.travel.onthego.service.nano.OnTheGoGrpc) to methods the program's own layer calls under the same
 * name: GetUserTrips. Such a method takes and gives bytes; a well-formed older request (it parses as the older
 * request and carries the header the older RequestInterceptor sets on every call) is answered in the older
 * messages, any other request by the program's handler in its own messages. Each answer is computed from
 * BackendStore's state and the request.
 */
package backend;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.travel.onthego.proto.nano.CommonProtos;
import com.google.travel.onthego.proto.nano.CompactTrip;
import com.google.travel.onthego.proto.nano.OnTheGoProtos;
import com.google.travel.onthego.service.nano.OnTheGoService;
import io.grpc.MethodDescriptor;
import io.grpc.Status;
import io.grpc.protobuf.nano.MessageNanoFactory;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.function.BiFunction;
import unnamed.Detail;
import unnamed.TripMessage;

final class OlderMethods {

    private OlderMethods() {}

    /** Request and answer as they come over the wire; the handler reads them in the caller's format. */
    static final MethodDescriptor.Marshaller<byte[]> BYTES = new MethodDescriptor.Marshaller<byte[]>() {
        @Override
        public InputStream stream(byte[] value) {
            return new ByteArrayInputStream(value);
        }

        @Override
        public byte[] parse(InputStream stream) {
            try {
                return stream.readAllBytes();
            } catch (IOException e) {
                throw Status.INTERNAL.withCause(e).asRuntimeException();
            }
        }
    };

    /** A unary method of the service that both generations call. */
    static MethodDescriptor<byte[], byte[]> method(String name) {
        return MethodDescriptor.<byte[], byte[]>newBuilder()
                .setType(MethodDescriptor.MethodType.UNARY)
                .setFullMethodName(MethodDescriptor.generateFullMethodName(OnTheGoBackend.SERVICE, name))
                .setRequestMarshaller(BYTES)
                .setResponseMarshaller(BYTES)
                .build();
    }

    /** Answers an older request with the older handler, any other with the program's handler. */
    static <P extends MessageNano, Q extends MessageNano> BiFunction<BackendStore.Account, byte[], byte[]> either(
            MessageNanoFactory<P> older, BiFunction<BackendStore.Account, P, ? extends MessageNano> olderHandler,
            MessageNanoFactory<Q> newer, BiFunction<BackendStore.Account, Q, ? extends MessageNano> newerHandler) {
        return (account, bytes) -> {
            try {
                P request = MessageNano.mergeFrom(older.newInstance(), bytes);
                if (request.getClass().getField("header").get(request) instanceof OnTheGoService.Header) {
                    return MessageNano.toByteArray(olderHandler.apply(account, request));
                }
            } catch (InvalidProtocolBufferNanoException | ReflectiveOperationException e) {
                // Not the older format.
            }
            try {
                return MessageNano.toByteArray(newerHandler.apply(account, MessageNano.mergeFrom(newer.newInstance(), bytes)));
            } catch (InvalidProtocolBufferNanoException e) {
                throw Status.INTERNAL.withDescription("Failed parsing nano proto message").withCause(e).asRuntimeException();
            }
        };
    }

    /** GetUserTrips (older): status 1 and the account's trips, each from the trip TripMethods builds. */
    static OnTheGoProtos.UserTripsResponse userTrips(BackendStore store, BackendStore.Account account,
            OnTheGoService.UserTripsRequest request) {
        OnTheGoProtos.UserTripsResponse response = new OnTheGoProtos.UserTripsResponse();
        response.status = 1;
        response.trip = new CompactTrip.Trip[account.trips.size()];
        int i = 0;
        for (BackendStore.Trip trip : account.trips.values()) {
            response.trip[i++] = trip(TripMethods.profile(store, account, trip.id));
        }
        return response;
    }

    /** The trip in the older messages: id, name, days and its destinations (name, mid, feature id, days). */
    private static CompactTrip.Trip trip(TripMessage profile) {
        CompactTrip.Trip trip = new CompactTrip.Trip();
        trip.id = profile.name;
        trip.name = profile.label;
        trip.startDate = time(profile.primary);
        trip.endDate = time(profile.secondary);
        trip.destinationVisit = new CompactTrip.DestinationVisit[profile.groups.length];
        for (int i = 0; i < profile.groups.length; i++) {
            CompactTrip.DestinationVisit visit = new CompactTrip.DestinationVisit();
            visit.destination = new CommonProtos.Location();
            visit.destination.name = profile.groups[i].place.name;
            visit.destination.freebaseMid = profile.groups[i].place.mid;
            if (profile.groups[i].place.contentId != null) {
                visit.destination.featureId = new CommonProtos.FeatureId();
                visit.destination.featureId.cellId = profile.groups[i].place.contentId.startTime;
                visit.destination.featureId.fprint = profile.groups[i].place.contentId.endTime;
            }
            visit.startTime = time(profile.groups[i].startTime);
            visit.endTime = time(profile.groups[i].endTime);
            trip.destinationVisit[i] = visit;
        }
        return trip;
    }

    private static CommonProtos.Time time(Detail detail) {
        CommonProtos.Time time = new CommonProtos.Time();
        time.millisSinceEpoch = detail == null ? 0L : detail.millis;
        return time;
    }
}
