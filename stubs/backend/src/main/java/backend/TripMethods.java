/*
 * Part of the backend stand-in (see OnTheGoBackend): the methods of the app's service about trips: LookupTrip, EditTrip, GetDestinations, SearchDestination, GetMaps, GetTravelFeed, SyncUserContext.
 * Each answer is computed from BackendStore's state and the request.
 */
package backend;

import static backend.OnTheGoBackend.fresh;
import static backend.OnTheGoBackend.method;
import static backend.OnTheGoBackend.nanoMethod;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import io.grpc.ServerServiceDefinition;
import io.grpc.Status;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.Instant;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import unnamed.ChangeKind;
import unnamed.UserContextResponse;
import unnamed.UserContext;
import unnamed.TimedMessage;
import unnamed.StarredLandmark;
import unnamed.TravelFeedResponse;
import unnamed.LocationProto;
import unnamed.LandmarkEntity;
import unnamed.Expression;
import unnamed.FlightReservations;
import unnamed.FlightStatus;
import unnamed.ProtoLocation;
import unnamed.TitledPair;
import unnamed.ProtoClassDef;
import unnamed.Statement;
import unnamed.DestinationsResponse;
import unnamed.DetailedRecord;
import unnamed.Summary;
import unnamed.ConfigBundle;
import unnamed.Catalog;
import unnamed.ContextNode;
import unnamed.CountedRecord;
import unnamed.Detail;
import unnamed.TripHeaderResponse;
import unnamed.DetailHolder;
import unnamed.DestinationSearchResults;
import unnamed.EditResult;
import unnamed.EditTripResponse;
import unnamed.EditType;
import unnamed.Entry;
import unnamed.Info;
import unnamed.DestinationEdit;
import unnamed.IdLabel;
import unnamed.Labels;
import unnamed.MessageBase;
import unnamed.NamedReference;
import unnamed.PageLayout;
import unnamed.TripMessage;
import unnamed.ProtoArrayList;
import unnamed.TripDestinationMessage;
import unnamed.GeoPoint;
import unnamed.StatusCode;
import unnamed.TimeRange;
import unnamed.TripDetail;

final class TripMethods {

    private TripMethods() {}

    static void register(OnTheGoBackend backend, ServerServiceDefinition.Builder builder) {
        backend.add(builder, nanoMethod("EditTrip", DetailHolder::new, EditTripResponse::new),
                (BackendStore.Account account, DetailHolder request) -> editTrip(backend.store, account, request));
        backend.add(builder, nanoMethod("LookupTrip", CountedRecord::new, TripHeaderResponse::new),
                (BackendStore.Account account, CountedRecord request) -> lookupTrip(backend.store, account, request));
        backend.add(builder, method("SearchDestination", NamedReference::new, DestinationSearchResults.getDefaultInstance()),
                (BackendStore.Account account, NamedReference request) -> searchDestination(backend.store, request));
        backend.add(builder, nanoMethod("GetDestinations", DestinationsRequest::new, DestinationsResponse::new),
                (BackendStore.Account account, DestinationsRequest request) -> getDestinations(backend.store, request));
        backend.add(builder, nanoMethod("GetTravelFeed", TimedMessage::new, TravelFeedResponse::new),
                (BackendStore.Account account, TimedMessage request) -> getTravelFeed(backend.store, account, request));
        backend.add(builder, nanoMethod("GetMaps", DetailedRecord::new, Summary::new),
                (BackendStore.Account account, DetailedRecord request) -> getMaps(backend.store, request));
        backend.add(builder, nanoMethod("SyncUserContext", ConfigBundle::new, UserContextResponse::new),
                (BackendStore.Account account, ConfigBundle request) -> syncUserContext(account, request));
    }

    /**
     * EditTrip: creates, edits (name, destinations, notes), deletes or merges the account's trips, or
     * moves a reservation or a note between two of them; the answer carries the trip as stored after the edit.
     */
    static EditTripResponse editTrip(BackendStore store, BackendStore.Account account, DetailHolder request) {
        TripDetail detail = request.detail;
        if (detail == null || detail.kind == null) {
            throw Status.INVALID_ARGUMENT.withDescription("No edit in the request").asRuntimeException();
        }
        ChangeKind kind = ChangeKind.forNumber(detail.kind);
        TripMessage trip;
        if (kind == ChangeKind.CREATE) {
            if (detail.extra == null || detail.extra.name.isEmpty() || detail.extra.destinations.length == 0) {
                throw Status.INVALID_ARGUMENT.withDescription("A new trip needs a name and a destination")
                        .asRuntimeException();
            }
            trip = new TripMessage();
            trip.name = newId(account, detail.extra.name);
            trip.config = label(trip.name);
            apply(store, trip, detail);
        } else if (kind == ChangeKind.EDIT) {
            trip = profile(store, account, tripId(detail.origin));
            if (detail.extra != null) {
                apply(store, trip, detail);
            }
        } else if (kind == ChangeKind.DELETE) {
            trip = profile(store, account, tripId(detail.origin));
            account.trips.remove(trip.name);
            account.profiles.remove(trip.name);
            return response(trip);
        } else if (kind == ChangeKind.MERGE) {
            trip = profile(store, account, tripId(detail.origin));
            List<TripDestinationMessage> groups = new ArrayList<>(Arrays.asList(trip.groups));
            List<ContextNode> entries = new ArrayList<>(Arrays.asList(trip.entries));
            for (IdLabel item : detail.items) {
                TripMessage other = profile(store, account, tripId(item));
                groups.addAll(Arrays.asList(other.groups));
                entries.addAll(Arrays.asList(other.entries));
                account.trips.remove(other.name);
                account.profiles.remove(other.name);
            }
            trip.groups = groups.toArray(new TripDestinationMessage[0]);
            trip.entries = entries.toArray(new ContextNode[0]);
        } else if (kind == ChangeKind.MOVE) {
            if (detail.items.length != 1 || detail.extra == null || detail.extra.reservations.length == 0) {
                throw Status.INVALID_ARGUMENT.withDescription("A move names one reservation and one trip")
                        .asRuntimeException();
            }
            TripMessage from = profile(store, account, tripId(detail.origin));
            trip = profile(store, account, tripId(detail.items[0]));
            List<ContextNode> kept = new ArrayList<>();
            List<ContextNode> moved = new ArrayList<>(Arrays.asList(trip.entries));
            for (ContextNode entry : from.entries) {
                // A reservation is named by its entry's id, a flight also by one of its legs' tags.
                boolean named = entry.label.equals(detail.extra.reservations[0].text);
                for (ProtoClassDef leg : entry.getLocation() != null ? entry.getLocation().instances : new ProtoClassDef[0]) {
                    named |= leg.typeInfo != null && leg.typeInfo.label_.equals(detail.extra.reservations[0].text);
                }
                (named ? moved : kept).add(entry);
            }
            // A note is named by its id.
            List<TitledPair> keptNotes = new ArrayList<>();
            List<TitledPair> movedNotes = new ArrayList<>(Arrays.asList(trip.options));
            for (TitledPair note : from.options) {
                (note.body_.equals(detail.extra.reservations[0].text) ? movedNotes : keptNotes).add(note);
            }
            if (moved.size() == trip.entries.length && movedNotes.size() == trip.options.length) {
                throw Status.NOT_FOUND.withDescription("No reservation " + detail.extra.reservations[0].text
                        + " in trip " + from.name).asRuntimeException();
            }
            from.entries = kept.toArray(new ContextNode[0]);
            trip.entries = moved.toArray(new ContextNode[0]);
            from.options = keptNotes.toArray(new TitledPair[0]);
            trip.options = movedNotes.toArray(new TitledPair[0]);
            store(account, from);
        } else {
            throw Status.INVALID_ARGUMENT.withDescription("Unknown edit " + detail.kind).asRuntimeException();
        }
        store(account, trip);
        return response(trip);
    }

    /** LookupTrip: the account's trip the request header names. */
    static TripHeaderResponse lookupTrip(BackendStore store, BackendStore.Account account, CountedRecord request) {
        TripHeaderResponse response = new TripHeaderResponse();
        response.detail = profile(store, account, OnTheGoBackend.subject(request.header));
        return response;
    }

    /** SearchDestination: the data file's destinations whose name or region holds the text. */
    static DestinationSearchResults searchDestination(BackendStore store, NamedReference request) {
        if (request.first == null || request.first.trim().isEmpty()) {
            throw Status.INVALID_ARGUMENT.withDescription("No destination to search").asRuntimeException();
        }
        // The results message has no builder: a new one is parsed from no bytes.
        DestinationSearchResults response = (DestinationSearchResults) MessageBase.parseFrom(
                DestinationSearchResults.DEFAULT_INSTANCE, new byte[0]);
        response.items_ = new ProtoArrayList();
        for (String[] destination : store.destinations) {
            if (OnTheGoBackend.matches(destination, request.first.trim())) {
                PageLayout entry = fresh(PageLayout.defaultInstance);
                entry.image = place(destination[0], store);
                entry.title = entry.image.mid;
                entry.subtitle = destination[0];
                response.items_.add(entry);
            }
        }
        return response;
    }

    /**
     * GetDestinations: the data file's destinations the request's place names: by its ids (feature
     * or content id), by its address (a destination's name or mid), or by a region that holds the
     * destination's location; all of them when it names none; at most count of them (0: all).
     */
    static DestinationsResponse getDestinations(BackendStore store, DestinationsRequest request) {
        List<PageLayout> found = new ArrayList<>();
        for (String[] destination : store.destinations) {
            Info place = place(destination[0], store);
            Info asked = request.place;
            boolean match;
            if (asked != null && asked.range != null) {
                match = within(place.point, asked.range.start, asked.range.end);
            } else if (asked != null && !asked.address.isEmpty()) {
                match = asked.address.equalsIgnoreCase(place.mid) || asked.address.equalsIgnoreCase(place.name);
            } else if (asked != null && asked.contentId != null) {
                match = asked.contentId.startTime == place.contentId.startTime
                        && asked.contentId.endTime == place.contentId.endTime;
            } else if (asked == null && request.point == null) {
                // No place named (a search without the device's location): every destination.
                match = true;
            } else {
                GeoPoint point = asked != null ? asked.point : request.point;
                match = point != null && Math.abs(point.width - place.point.width) < 2000000
                        && Math.abs(point.height - place.point.height) < 2000000;
            }
            if (match && (request.count == 0 || found.size() < request.count)) {
                PageLayout page = fresh(PageLayout.defaultInstance);
                page.image = place;
                page.title = place.mid;
                page.subtitle = place.name;
                found.add(page);
            }
        }
        DestinationsResponse response = new DestinationsResponse();
        response.places = found.toArray(new PageLayout[0]);
        return response;
    }

    /** Whether the point lies in the box of the two corners (latitude and longitude in E7). */
    private static boolean within(GeoPoint point, GeoPoint a, GeoPoint b) {
        return a != null && b != null && point.width >= Math.min(a.width, b.width) && point.width <= Math.max(a.width, b.width)
                && point.height >= Math.min(a.height, b.height) && point.height <= Math.max(a.height, b.height);
    }

    /**
     * GetTravelFeed: for the destination the request names, one feed group per trip of the account
     * there, holding that trip's places (at most count), groups the app has not yet seen first.
     */
    static TravelFeedResponse getTravelFeed(BackendStore store, BackendStore.Account account, TimedMessage request) {
        // The destination is named by its content id, else by the trip of the request's header.
        String name = null;
        for (String[] destination : store.destinations) {
            Info place = place(destination[0], store);
            if (request.detail != null && request.detail.contentId != null
                    && request.detail.contentId.startTime == place.contentId.startTime
                    && request.detail.contentId.endTime == place.contentId.endTime) {
                name = destination[0];
            }
        }
        BackendStore.Trip named = account.trips.get(OnTheGoBackend.subject(request.header));
        if (name == null && named != null) {
            name = named.destination;
        }
        if (name == null) {
            throw Status.INVALID_ARGUMENT.withDescription("No destination for the feed").asRuntimeException();
        }
        List<LandmarkEntity> notes = new ArrayList<>();
        List<Expression> unseen = new ArrayList<>();
        List<Expression> seen = new ArrayList<>();
        for (BackendStore.Trip trip : account.trips.values()) {
            if (!trip.destination.equalsIgnoreCase(name) || trip.places.isEmpty()) {
                continue;
            }
            List<String> names = new ArrayList<>();
            for (String[] record : trip.places.values()) {
                if (request.count > 0 && notes.size() >= request.count) {
                    break;
                }
                LandmarkEntity note = new LandmarkEntity();
                note.place = fresh(PageLayout.defaultInstance);
                // As every place the app reads: its id in the title, its name in the subtitle.
                note.place.title = record[0];
                note.place.subtitle = record[1];
                note.place.url = record[5];
                note.place.image = fresh(Info.DEFAULT_INSTANCE);
                note.place.image.mid = record[0];
                note.place.image.name = record[1];
                notes.add(note);
                names.add(record[0]);
            }
            Expression group = new Expression();
            // A page group: the trip's first web page, described by the trip's title.
            group.kindCase = 1;
            group.nodeValue = node(trip.places.values().iterator().next()[5], trip.title);
            group.label = trip.id;
            group.names = names.toArray(new String[0]);
            group.timestamp = trip.start;
            (account.seenFeedItems.contains(trip.id) ? seen : unseen).add(group);
        }
        unseen.addAll(seen);
        TravelFeedResponse response = new TravelFeedResponse();
        response.catalog = new Catalog();
        response.catalog.notes = notes.toArray(new LandmarkEntity[0]);
        response.catalog.entries = unseen.toArray(new Expression[0]);
        return response;
    }

    /** A feed page; its fields are set as the app reads them, from their encoding. */
    private static Expression.NodeValue node(String url, String description) {
        try {
            byte[] bytes = new byte[CodedOutputByteBufferNano.computeStringSize(1, url)
                    + CodedOutputByteBufferNano.computeStringSize(3, description)];
            CodedOutputByteBufferNano output = CodedOutputByteBufferNano.newInstance(bytes);
            output.writeString(1, url);
            output.writeString(3, description);
            return MessageNano.mergeFrom(new Expression.NodeValue(), bytes);
        } catch (java.io.IOException e) {
            throw Status.INTERNAL.withCause(e).asRuntimeException();
        }
    }

    /**
     * GetMaps: the map chunks (zoom-12 tiles around the data file's destination the request names)
     * the app does not have yet (the request's tags), and the legal country: the one the app keeps,
     * else its SIM country.
     */
    static Summary getMaps(BackendStore store, DetailedRecord request) {
        Info place = null;
        for (String[] destination : store.destinations) {
            Info candidate = place(destination[0], store);
            if (request.detail != null && request.detail.contentId != null
                    && request.detail.contentId.startTime == candidate.contentId.startTime
                    && request.detail.contentId.endTime == candidate.contentId.endTime) {
                place = candidate;
            }
        }
        if (place == null || place.point == null) {
            throw Status.NOT_FOUND.withDescription("No maps for this destination").asRuntimeException();
        }
        List<String> have = request.tags == null ? new ArrayList<>() : Arrays.asList(request.tags);
        List<String> chunks = new ArrayList<>();
        double lat = Math.toRadians(place.point.width / 1e7);
        int x = (int) ((place.point.height / 1e7 + 180) / 360 * 4096);
        int y = (int) ((1 - Math.log(Math.tan(lat) + 1 / Math.cos(lat)) / Math.PI) / 2 * 4096);
        for (int dx = 0; dx < 2; dx++) {
            for (int dy = 0; dy < 2; dy++) {
                String chunk = store.imageUrl(ImageServer.MAPS + "12/" + (x + dx) + "/" + (y + dy));
                if (!have.contains(chunk)) {
                    chunks.add(chunk);
                }
            }
        }
        Summary response = new Summary();
        response.names = chunks.toArray(new String[0]);
        response.label = request.title != null && !request.title.isEmpty() ? request.title
                : request.tag == null ? "" : request.tag.toUpperCase();
        return response;
    }

    /**
     * SyncUserContext: stars and unstars the places the request lists, and answers the account's
     * starred places among the places of the trip the request names.
     */
    static UserContextResponse syncUserContext(BackendStore.Account account, ConfigBundle request) {
        String id = OnTheGoBackend.subject(request.header);
        BackendStore.Trip trip = account.trips.get(id);
        if (trip == null) {
            throw Status.NOT_FOUND.withDescription("No trip " + id).asRuntimeException();
        }
        account.starred.addAll(Arrays.asList(request.starredPlaceIds));
        account.starred.removeAll(Arrays.asList(request.unstarredPlaceIds));
        List<StarredLandmark> starred = new ArrayList<>();
        for (String mid : account.starred) {
            if (trip.places.containsKey(mid)) {
                StarredLandmark landmark = OnTheGoBackend.blank(StarredLandmark.DEFAULT_INSTANCE);
                landmark.mid = mid;
                starred.add(landmark);
            }
        }
        UserContextResponse response = new UserContextResponse();
        response.userContext = new UserContext();
        response.userContext.starredLandmarks = starred.toArray(new StarredLandmark[0]);
        return response;
    }

    /** The trip as stored: as the app last edited it, else as the data file gives it. */
    static TripMessage profile(BackendStore store, BackendStore.Account account, String id) {
        TripMessage stored = account.profiles.get(id);
        if (stored != null) {
            return stored;
        }
        BackendStore.Trip trip = account.trips.get(id);
        if (trip == null) {
            throw Status.NOT_FOUND.withDescription("No trip " + id).asRuntimeException();
        }
        TripMessage profile = new TripMessage();
        profile.name = trip.id;
        profile.label = trip.title;
        profile.config = label(trip.id);
        profile.primary = time(trip.start);
        profile.secondary = time(trip.end);
        profile.groups = new TripDestinationMessage[] {segment(place(trip.destination, store), trip.start, trip.end)};
        // A trip the data file marks as the user's own, and its booked travel to the destination.
        if (trip.owned) {
            profile.statusCode = Labels.IS_ME.getNumber();
            profile.bitField |= 1;
            profile.enabled = true;
        }
        profile.groups[0].info.scheduled = trip.booked;
        profile.rules = emails(store, trip.id, null);
        return profile;
    }

    /** Applies the parts of the trip the request's changes name; the trip's days span its destinations. */
    private static void apply(BackendStore store, TripMessage trip, TripDetail detail) {
        List<EditType> changes = Arrays.asList(detail.extra.changes);
        if (changes.contains(EditType.TRIP_EDIT_NAME)) {
            if (detail.extra.name.trim().isEmpty()) {
                throw Status.INVALID_ARGUMENT.withDescription("A trip needs a name").asRuntimeException();
            }
            trip.label = detail.extra.name;
        }
        if (changes.contains(EditType.TRIP_EDIT_DESTINATIONS)) {
            if (detail.extra.destinations.length == 0) {
                throw Status.INVALID_ARGUMENT.withDescription("A trip needs a destination").asRuntimeException();
            }
            trip.groups = new TripDestinationMessage[detail.extra.destinations.length];
            for (int i = 0; i < trip.groups.length; i++) {
                DestinationEdit destination = detail.extra.destinations[i];
                long start = destination.end.origin.millis;
                long end = destination.end.destination.millis;
                if (end < start) {
                    throw Status.INVALID_ARGUMENT.withDescription(destination.start.name + " ends before it starts")
                            .asRuntimeException();
                }
                Info place = destination.start;
                if (place.featureId.isEmpty() && place.contentId != null) {
                    place.featureId = String.format("0x%s:0x%s", Long.toHexString(place.contentId.startTime),
                            Long.toHexString(place.contentId.endTime));
                }
                trip.groups[i] = segment(place, start, end);
            }
        }
        List<String> notesBefore = new ArrayList<>();
        for (TitledPair note : trip.options) {
            notesBefore.add(note.body_);
        }
        if (changes.contains(EditType.TRIP_EDIT_NOTES)) {
            // A new note gets its id (the body the app keys notes by).
            for (TitledPair note : detail.extra.notes) {
                note.body_ = note.body_.isEmpty() ? java.util.UUID.randomUUID().toString() : note.body_;
            }
            trip.options = detail.extra.notes;
        }
        if (changes.contains(EditType.TRIP_EDIT_RESERVATIONS)) {
            for (Statement change : detail.extra.reservations) {
                // Deleting a note names it by its id; the notes above no longer hold it.
                if (!(change.enabled && notesBefore.contains(change.text))) {
                    reserve(store, trip, change);
                }
            }
        }
    }

    /**
     * Adds, edits or deletes (enabled) one reservation of the trip: its text names the trip's entry,
     * none for a new one; a flight is one leg of its entry, named by its tag. The entry holds the
     * reservation as the editor sent it, under the same one-of case, keyed (its tag) by the entry's
     * id, flagged as the user's own; a flight leg gets its status from its airports and times.
     */
    private static void reserve(BackendStore store, TripMessage trip, Statement change) {
        List<ContextNode> entries = new ArrayList<>(Arrays.asList(trip.entries));
        ContextNode entry = null;
        for (ContextNode e : entries) {
            entry = e.label.equals(change.text) ? e : entry;
        }
        if (entry == null && (change.enabled || !change.text.isEmpty())) {
            throw Status.NOT_FOUND.withDescription("No reservation " + change.text + " in trip " + trip.name)
                    .asRuntimeException();
        }
        if (entry == null) {
            entry = new ContextNode();
            entry.label = java.util.UUID.randomUUID().toString();
            entry.flagged = true;
            entries.add(entry);
        }
        boolean remove = change.enabled;
        if (change.kind == 0 && change.ruleSet.target != null) {
            ProtoClassDef leg = change.ruleSet.target;
            String tag = leg.typeInfo == null ? "" : leg.typeInfo.label_;
            List<ProtoClassDef> legs = new ArrayList<>();
            for (ProtoClassDef old : entry.kind == 0 ? entry.location.instances : new ProtoClassDef[0]) {
                if (!(old.typeInfo != null && old.typeInfo.label_.equals(tag))) {
                    legs.add(old);
                }
            }
            if (!change.enabled) {
                leg.typeInfo = label(tag.isEmpty() ? java.util.UUID.randomUUID().toString() : tag);
                if (leg.location != null && leg.location.status == null) {
                    leg.location.status = status(leg.location);
                }
                legs.add(leg);
            }
            entry.kind = 0;
            entry.location = new FlightReservations();
            entry.location.instances = legs.toArray(new ProtoClassDef[0]);
            remove = legs.isEmpty();
        } else if (change.kind == 1 && change.pattern.reservation != null) {
            entry.kind = 1;
            entry.reference = change.pattern.reservation;
            entry.reference.heading = label(entry.label);
            entry.reference.entries = emails(store, trip.name, entry.reference.nested == null ? "" : entry.reference.nested.getName());
        } else if (change.kind == 2 && change.access.subject != null) {
            entry.kind = 2;
            entry.range = change.access.subject;
            entry.range.settings = label(entry.label);
            entry.range.entries = emails(store, trip.name, entry.range.header == null ? "" : entry.range.header.getName());
        } else if (change.kind == 4 && change.filter.reservation != null) {
            entry.kind = 4;
            entry.header = change.filter.reservation;
            entry.header.typeInfo = label(entry.label);
            entry.header.annotations = emails(store, trip.name, entry.header.label == null ? "" : entry.header.label.getValue());
        } else if (change.kind == 5 && change.window.range != null) {
            entry.kind = 5;
            entry.footer = change.window.range;
            entry.footer.typeInfo = label(entry.label);
            entry.footer.annotations = emails(store, trip.name,
                    entry.footer.departureStation == null ? "" : entry.footer.departureStation.getName());
        } else if (!change.enabled) {
            throw Status.INVALID_ARGUMENT.withDescription("No reservation in the change").asRuntimeException();
        }
        if (remove) {
            entries.remove(entry);
        }
        trip.entries = entries.toArray(new ContextNode[0]);
    }

    /**
     * The data file's e-mails behind the trip (message id, sender, subject): those about the place of
     * that name, or all of them (null).
     */
    private static Entry[] emails(BackendStore store, String tripId, String place) {
        List<Entry> emails = new ArrayList<>();
        for (String[] email : store.emails) {
            if (email[0].equals(tripId) && (place == null || email[4].equalsIgnoreCase(place.trim()))) {
                Entry mail = OnTheGoBackend.blank(Entry.DEFAULT_INSTANCE);
                mail.name_ = email[1];
                mail.type_ = email[1];
                mail.value_ = email[2];
                mail.hint_ = email[3];
                emails.add(mail);
            }
        }
        return emails.toArray(new Entry[0]);
    }

    /** A flight's status as scheduled: its airports' codes and names, its departure and arrival times. */
    private static FlightStatus status(ProtoLocation flight) {
        FlightStatus status = OnTheGoBackend.blank(FlightStatus.DEFAULT_INSTANCE);
        if (flight.departureAirport != null) {
            status.departureCode_ = flight.departureAirport.title_;
            status.departureName_ = flight.departureAirport.description_;
        }
        if (flight.arrivalAirport != null) {
            status.arrivalPrimaryCode_ = flight.arrivalAirport.title_;
            status.arrivalPrimaryName_ = flight.arrivalAirport.description_;
        }
        if (flight.times != null) {
            status.departureTime_ = flight.times.departure_;
            status.arrivalTime_ = flight.times.arrival_;
        }
        return status;
    }

    /**
     * Keeps the edited trip, and lists it among the account's trips under its name and days, with
     * the places the account's trip of that id had.
     */
    private static void store(BackendStore.Account account, TripMessage trip) {
        long start = Long.MAX_VALUE;
        long end = Long.MIN_VALUE;
        for (int i = 0; i < trip.groups.length; i++) {
            trip.groups[i].isStart = i == 0;
            trip.groups[i].isEnd = i == trip.groups.length - 1;
            start = Math.min(start, trip.groups[i].startTime.millis);
            end = Math.max(end, trip.groups[i].endTime.millis);
        }
        trip.primary = time(start);
        trip.secondary = time(end);
        account.profiles.put(trip.name, trip);
        BackendStore.Trip listed = new BackendStore.Trip(trip.name, trip.label, trip.groups[0].place.name,
                day(start), day(end));
        BackendStore.Trip before = account.trips.put(trip.name, listed);
        if (before != null) {
            listed.places.putAll(before.places);
        }
    }

    private static EditTripResponse response(TripMessage trip) {
        EditTripResponse response = new EditTripResponse();
        response.result = new EditResult();
        response.result.status = StatusCode.SUCCESS.getNumber();
        response.result.presenceBits |= 1;
        response.result.trip = trip;
        return response;
    }

    private static String tripId(IdLabel label) {
        if (label == null || label.label_ == null || label.label_.isEmpty()) {
            throw Status.INVALID_ARGUMENT.withDescription("No trip named").asRuntimeException();
        }
        return label.label_;
    }

    /** A new trip id from the trip's name, not yet taken by the account. */
    private static String newId(BackendStore.Account account, String name) {
        String base = name.toLowerCase().replaceAll("[^a-z0-9]+", "-");
        String id = base;
        for (int i = 2; account.trips.containsKey(id); i++) {
            id = base + "-" + i;
        }
        return id;
    }

    private static TripDestinationMessage segment(Info place, long start, long end) {
        TripDestinationMessage segment = new TripDestinationMessage();
        segment.place = place;
        segment.info = place;
        segment.startTime = time(start);
        segment.endTime = time(end);
        return segment;
    }

    /**
     * A destination's place: its name, and the ids the app keys it by (feature id, destination id and
     * mid, made from the name), its mid as its subtitle, and the data file's location where it lists the destination.
     */
    static Info place(String name, BackendStore store) {
        Info place = fresh(Info.DEFAULT_INSTANCE);
        place.name = name;
        byte[] digest;
        try {
            digest = MessageDigest.getInstance("SHA-1").digest(name.toLowerCase().getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw Status.INTERNAL.withCause(e).asRuntimeException();
        }
        place.contentId = fresh(TimeRange.DEFAULT_INSTANCE);
        for (int i = 0; i < 8; i++) {
            place.contentId.startTime = place.contentId.startTime << 8 | (digest[i] & 0xff);
            place.contentId.endTime = place.contentId.endTime << 8 | (digest[i + 8] & 0xff);
        }
        // A destination the data file gives a content id keeps that one.
        for (Map.Entry<String, String> id : store.destinationIds.entrySet()) {
            if (id.getValue().equalsIgnoreCase(name)) {
                String[] halves = id.getKey().split(":");
                place.contentId.startTime = Long.parseUnsignedLong(halves[0].substring(2), 16);
                place.contentId.endTime = Long.parseUnsignedLong(halves[1].substring(2), 16);
            }
        }
        place.featureId = String.format("0x%s:0x%s", Long.toHexString(place.contentId.startTime),
                Long.toHexString(place.contentId.endTime));
        place.destinationId = place.featureId;
        place.mid = "/m/" + Long.toString(place.contentId.endTime & 0xffffffffL, 36);
        // The app keys a destination's day plans and notifications by its subtitle: its mid.
        place.subtitle = place.mid;
        for (String[] destination : store.destinations) {
            if (destination[0].equalsIgnoreCase(name)) {
                place.point = fresh(GeoPoint.DEFAULT_INSTANCE);
                place.point.width = (int) Math.round(Double.parseDouble(destination[2]) * 1e7);
                place.point.height = (int) Math.round(Double.parseDouble(destination[3]) * 1e7);
            }
        }
        return place;
    }

    private static IdLabel label(String id) {
        IdLabel label = fresh(IdLabel.DEFAULT_INSTANCE);
        label.label_ = id;
        return label;
    }

    private static Detail time(long millis) {
        Detail time = fresh(Detail.DEFAULT_INSTANCE);
        time.millis = millis;
        return time;
    }

    private static String day(long millis) {
        return Instant.ofEpochMilli(millis).atZone(ZoneOffset.UTC).toLocalDate().toString();
    }

    /**
     * The GetDestinations request as the app writes it: its place (field 2) comes as a destination
     * (Info) from the trip screens and as a located place (LocationProto) from the location search;
     * count (3), offset (4) and limit (5) follow.
     */
    static final class DestinationsRequest extends com.google.protobuf.nano.MessageNano {
        Info place;
        GeoPoint point;
        int count;

        @Override
        public DestinationsRequest mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            for (int tag; (tag = input.readTag()) != 0; ) {
                if (tag == 18) {
                    byte[] bytes = input.readBytes();
                    try {
                        place = (Info) Info.getParser().parsePartialFrom(bytes, 0, bytes.length,
                                unnamed.ExtensionRegistryLite.getEmptyRegistry());
                    } catch (unnamed.InvalidProtoException notADestination) {
                        point = ((LocationProto) LocationProto.getParser().parsePartialFrom(bytes, 0, bytes.length,
                                unnamed.ExtensionRegistryLite.getEmptyRegistry())).location;
                    }
                } else if (tag == 24) {
                    count = input.readInt32();
                } else if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
                    break;
                }
            }
            return this;
        }
    }
}
