/*
 * Part of the backend stand-in (see OnTheGoBackend): the methods of the app's service about day plans and reservations: GetItineraryData, SearchAirports, SearchFlight, GetPlaceLocation, GetLocationContext.
 * Each answer is computed from BackendStore's state and the request.
 */
package backend;

import static backend.OnTheGoBackend.blank;

import io.grpc.ServerServiceDefinition;
import io.grpc.Status;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.time.ZoneOffset;
import java.util.Arrays;
import unnamed.Badge;
import unnamed.Comfort;
import unnamed.ContentEnvelope;
import unnamed.Detail;
import unnamed.AirportSearchResponse;
import unnamed.GraphNode;
import unnamed.Info;
import unnamed.ItemEnvelope;
import unnamed.WeatherReportList;
import unnamed.ItineraryGraph;
import unnamed.ItineraryResponse;
import unnamed.KeyValue;
import unnamed.LocationProto;
import unnamed.AirportSearchRequest;
import unnamed.Option;
import unnamed.DayPlan;
import unnamed.PlaceLocationResponse;
import unnamed.PlaceName;
import unnamed.PlaceType;
import unnamed.ProtoArrayList;
import unnamed.ProtoLocation;
import unnamed.ResultInfo;
import unnamed.SessionRequest;
import unnamed.GeoPoint;
import unnamed.TimeInfo;
import unnamed.FlightSearchResponse;

final class ItineraryMethods {

    private ItineraryMethods() {}

    static void register(OnTheGoBackend backend, ServerServiceDefinition.Builder builder) {
        BackendStore store = backend.store;
        backend.add(builder, OnTheGoBackend.method("SearchAirports", AirportSearchRequest::new, AirportSearchResponse.getDefaultInstance()),
                (BackendStore.Account account, AirportSearchRequest request) -> searchAirports(store, request));
        backend.add(builder, OnTheGoBackend.nanoMethod("SearchFlight", SessionRequest::new, FlightSearchResponse::new),
                (BackendStore.Account account, SessionRequest request) -> searchFlight(store, request));
        backend.add(builder, OnTheGoBackend.method("GetPlaceLocation", PlaceName::new, PlaceLocationResponse.getDefaultInstance()),
                (BackendStore.Account account, PlaceName request) -> placeLocation(store, account, request));
        backend.add(builder, OnTheGoBackend.nanoMethod("GetLocationContext", ItemEnvelope::new, WeatherReportList::new),
                (BackendStore.Account account, ItemEnvelope request) -> locationContext(store, request));
        backend.add(builder, OnTheGoBackend.nanoMethod("GetItineraryData", ContentEnvelope::new, ItineraryResponse::new),
                (BackendStore.Account account, ContentEnvelope request) -> itineraryData(store, account, request));
    }

    /**
     * GetItineraryData: the curated day plans of the destination the request names, each stop by
     * its place id (the mid the app keys places by), and the graph of its sights that the app plans
     * day plans from (a destination without sights gets none). A request whose place has no content
     * id (the planner's) names it by the account's trip in its header.
     */
    static ItineraryResponse itineraryData(BackendStore store, BackendStore.Account account, ContentEnvelope request) {
        BackendStore.Trip trip = request.header == null ? null : account.trips.get(request.header.name);
        String destination = request.detail != null && request.detail.contentId == null && trip != null
                ? trip.destination : destination(store, request.detail);
        List<DayPlan> plans = new ArrayList<>();
        for (String[] plan : store.dayPlans) {
            if (plan[0].equalsIgnoreCase(destination)) {
                DayPlan place = new DayPlan();
                place.setType(PlaceType.CURATED);
                place.title = plan[1];
                List<Badge> stops = new ArrayList<>();
                for (String id : plan[2].split(",")) {
                    Badge stop = OnTheGoBackend.fresh(Badge.DEFAULT_INSTANCE);
                    stop.name = id.trim();
                    stops.add(stop);
                }
                place.badges = stops.toArray(new Badge[0]);
                plans.add(place);
            }
        }
        List<GraphNode> nodes = new ArrayList<>();
        for (String[] sight : store.sights) {
            if (sight[0].equalsIgnoreCase(destination)) {
                GraphNode node = new GraphNode();
                node.key = sight[2];
                node.place = new GraphNode.Place();
                node.place.placeId = sight[1];
                node.place.lat = Double.parseDouble(sight[3]);
                node.place.lng = Double.parseDouble(sight[4]);
                node.features = sight[5].split(",");
                nodes.add(node);
            }
        }
        ItineraryResponse response = new ItineraryResponse();
        response.curatedItineraries = plans.toArray(new DayPlan[0]);
        if (!nodes.isEmpty()) {
            response.graph = new ItineraryGraph();
            response.graph.nodes = nodes.toArray(new GraphNode[0]);
        }
        return response;
    }

    /** GetLocationContext: the weather outlook of the destination the request names, one report a day. */
    static WeatherReportList locationContext(BackendStore store, ItemEnvelope request) {
        String destination = destination(store, request.detail);
        List<ResultInfo> reports = new ArrayList<>();
        for (String[] day : store.weather) {
            if (day[0].equalsIgnoreCase(destination)) {
                ResultInfo report = OnTheGoBackend.fresh(ResultInfo.DEFAULT_INSTANCE);
                LocalDate date = LocalDate.parse(day[1]);
                report.startTime_ = date.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
                report.endTime_ = date.plusDays(1).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
                report.resultCode_ = Comfort.valueOf(day[2]).getNumber();
                reports.add(report);
            }
        }
        WeatherReportList response = new WeatherReportList();
        response.items = reports.toArray(new ResultInfo[0]);
        return response;
    }

    /**
     * GetPlaceLocation: where an address lies: the place of the account's trips or the restaurant it
     * names, with its phone; else the location of the data file's destination (city) it names.
     */
    static PlaceLocationResponse placeLocation(BackendStore store, BackendStore.Account account, PlaceName request) {
        if (request.label == null || request.label.trim().isEmpty()) {
            throw Status.INVALID_ARGUMENT.withDescription("No address").asRuntimeException();
        }
        // A place of the account's trips or a restaurant (id, name, address, phone, rating, web
        // page, latitude, longitude) that the address names by its address or its name.
        List<String[]> known = new ArrayList<>(BackendStore.findPlaces(account, ""));
        for (String[] restaurant : store.restaurants) {
            known.add(new String[] {"/cid/" + Long.toUnsignedString(PlaceMethods.contentId(restaurant[1]).endTime),
                    restaurant[2], restaurant[3], restaurant[4], restaurant[5], restaurant[6], restaurant[7], restaurant[8]});
        }
        String asked = request.label.trim().toLowerCase();
        for (String[] place : known) {
            if (!place[2].isEmpty() && asked.contains(place[2].toLowerCase()) || asked.equals(place[1].toLowerCase())) {
                LocationProto location = OnTheGoBackend.fresh(LocationProto.DEFAULT_INSTANCE);
                location.name = place[1];
                location.placeId = place[0];
                location.phone = place[3];
                location.addressLines = new ProtoArrayList();
                location.addressLines.add(place[2]);
                location.location = PlaceMethods.point(place[6], place[7]);
                PlaceLocationResponse response = blank(PlaceLocationResponse.DEFAULT_INSTANCE);
                response.location = location;
                return response;
            }
        }
        for (String[] city : store.destinations) {
            if (Arrays.asList(request.label.toLowerCase().split("[^\\p{L}]+")).contains(city[0].toLowerCase())) {
                LocationProto place = OnTheGoBackend.fresh(LocationProto.DEFAULT_INSTANCE);
                place.name = request.label.trim();
                place.addressLines = new ProtoArrayList();
                place.addressLines.add(request.label.trim());
                place.location = OnTheGoBackend.fresh(GeoPoint.DEFAULT_INSTANCE);
                place.location.width = (int) Math.round(Double.parseDouble(city[2]) * 1e7);
                place.location.height = (int) Math.round(Double.parseDouble(city[3]) * 1e7);
                PlaceLocationResponse response = blank(PlaceLocationResponse.DEFAULT_INSTANCE);
                response.location = place;
                return response;
            }
        }
        throw Status.NOT_FOUND.withDescription("No known place at " + request.label).asRuntimeException();
    }

    /**
     * The destination the request's place names: by its content id as the data file lists it, or as
     * the trips give it (made from the destination's name), or by its location.
     */
    static String destination(BackendStore store, Info detail) {
        if (detail == null || (detail.contentId == null && detail.point == null)) {
            throw Status.INVALID_ARGUMENT.withDescription("No destination").asRuntimeException();
        }
        if (detail.contentId == null) {
            // A destination the app names by its location (an explored destination's id): the one there.
            for (String[] city : store.destinations) {
                if (Math.abs(Math.round(Double.parseDouble(city[2]) * 1e7) - detail.point.width) < 2000000
                        && Math.abs(Math.round(Double.parseDouble(city[3]) * 1e7) - detail.point.height) < 2000000) {
                    return city[0];
                }
            }
            throw Status.NOT_FOUND.withDescription("No destination at " + detail.point.width + ","
                    + detail.point.height).asRuntimeException();
        }
        String id = String.format("0x%s:0x%s", Long.toHexString(detail.contentId.startTime),
                Long.toHexString(detail.contentId.endTime));
        if (store.destinationIds.containsKey(id)) {
            return store.destinationIds.get(id);
        }
        for (String[] city : store.destinations) {
            if (TripMethods.place(city[0], store).featureId.equals(id)) {
                return city[0];
            }
        }
        throw Status.NOT_FOUND.withDescription("Unknown destination " + id).asRuntimeException();
    }

    /** SearchAirports: the airports whose code, name or city holds the text (first); second is the locale. */
    static AirportSearchResponse searchAirports(BackendStore store, AirportSearchRequest request) {
        if (request.first == null || request.first.trim().isEmpty()) {
            throw Status.INVALID_ARGUMENT.withDescription("No airport to search for").asRuntimeException();
        }
        AirportSearchResponse response = OnTheGoBackend.fresh(AirportSearchResponse.defaultInstance);
        response.items = new ProtoArrayList();
        for (String[] airport : store.airports) {
            if (OnTheGoBackend.matches(new String[] {airport[0], airport[1], airport[2]}, request.first.trim())) {
                response.items.add(airport(airport));
            }
        }
        return response;
    }

    /**
     * SearchFlight: the flights leaving on the request's day (its date, the local day at the
     * departure airport) that agree with each given part: carrier (tag), number (count), departure
     * (label) and arrival (note) airport codes.
     */
    static FlightSearchResponse searchFlight(BackendStore store, SessionRequest request) {
        if (request.payload == null) {
            throw Status.INVALID_ARGUMENT.withDescription("No departure day").asRuntimeException();
        }
        // The day's month counts from 0, as the app's calendar does.
        LocalDate day = LocalDate.of(request.payload.year, request.payload.month + 1, request.payload.day);
        List<ProtoLocation> found = new ArrayList<>();
        for (String[] flight : store.flights) {
            LocalDateTime departure = LocalDateTime.parse(flight[4]);
            if (departure.toLocalDate().equals(day)
                    && (request.tag.isEmpty() || request.tag.equalsIgnoreCase(flight[0]))
                    && (request.count == 0 || request.count == Integer.parseInt(flight[1]))
                    && (request.label.isEmpty() || request.label.equalsIgnoreCase(flight[2]))
                    && (request.note.isEmpty() || request.note.equalsIgnoreCase(flight[3]))) {
                found.add(flight(store, flight));
            }
        }
        FlightSearchResponse response = new FlightSearchResponse();
        response.blocks = found.toArray(new ProtoLocation[0]);
        return response;
    }

    /** The flight with its airports, carrier and local times. */
    static ProtoLocation flight(BackendStore store, String[] flight) {
        String[] from = findAirport(store, flight[2]);
        String[] to = findAirport(store, flight[3]);
        ProtoLocation location = new ProtoLocation();
        location.departureAirport = airport(from);
        location.arrivalAirport = airport(to);
        location.flight = new ProtoLocation.Flight();
        location.flight.carrier = OnTheGoBackend.fresh(KeyValue.DEFAULT_INSTANCE);
        location.flight.carrier.key_ = flight[0];
        location.flight.carrier.val_ = flight[0];
        for (String[] airline : store.airlines) {
            if (airline[0].equals(flight[0])) {
                location.flight.carrier.val_ = airline[1];
            }
        }
        location.flight.number = Integer.parseInt(flight[1]);
        location.times = OnTheGoBackend.fresh(TimeInfo.DEFAULT_INSTANCE);
        location.times.departure_ = time(flight[4], from[4]);
        location.times.arrival_ = time(flight[5], to[4]);
        return location;
    }

    static String[] findAirport(BackendStore store, String code) {
        for (String[] airport : store.airports) {
            if (airport[0].equalsIgnoreCase(code)) {
                return airport;
            }
        }
        throw Status.NOT_FOUND.withDescription("No airport " + code).asRuntimeException();
    }

    /** An airport as the app's pickers read it: code, city, and its name and time zone. */
    static Option airport(String[] airport) {
        Option option = OnTheGoBackend.fresh(Option.DEFAULT_INSTANCE);
        option.title_ = airport[0];
        option.description_ = airport[2];
        option.options_ = OnTheGoBackend.fresh(Info.DEFAULT_INSTANCE);
        option.options_.name = airport[1];
        option.options_.timeZoneId = airport[4];
        return option;
    }

    /** A local time (yyyy-mm-ddThh:mm) in the zone, as its instant and zone. */
    static Detail time(String local, String zone) {
        ZoneId zoneId = zone.isEmpty() ? ZoneId.of("UTC") : ZoneId.of(zone);
        Detail detail = OnTheGoBackend.fresh(Detail.DEFAULT_INSTANCE);
        detail.millis = LocalDateTime.parse(local).atZone(zoneId).toInstant().toEpochMilli();
        detail.timeZoneId = zoneId.getId();
        detail.utcOffsetMinutes = zoneId.getRules().getOffset(LocalDateTime.parse(local)).getTotalSeconds() / 60;
        return detail;
    }
}
