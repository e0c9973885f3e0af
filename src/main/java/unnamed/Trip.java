/*
 * Editable trip model backed by a TripMessage, holding stops derived from that message, notes, and
 * an optional reservation statement. The static builders produce DetailHolder requests:
 * buildEditRequest compares an edited trip against its original, while the move and merge builders
 * wrap trip ids. Parceling writes the message, the stops and the reservation in that order, and
 * the parcel constructor reads them back in the same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.protobuf.nano.MessageNano;

public final class Trip implements Parcelable {

    public final List<TripStop> destinations;
    public final List notes;
    public final TripMessage trip;

    /**
     * Optional reservation statement. It is left out of equals and hashCode and is sent in an edit
     * only when set and changed.
     */
    public Statement reservation;

    public Trip() {
        this.trip = new TripMessage();
        destinations = new ArrayList<>();
        notes = new ArrayList<>();
    }

    public Trip(TripMessage trip) {
        this.trip = trip;


        // Each destination's info and time window becomes one TripStop, in the order fromTrip
        // returns them.
        List<TripDestination> tripDestinations = TripDestination.fromTrip(trip);
        this.destinations = new ArrayList<>(tripDestinations.size());

        for (TripDestination destination : tripDestinations) {
            destinations.add(new TripStop(
                    destination.info.featureId,
                    destination.info.title,
                    destination.info.location,
                    destination.info.category,
                    destination.window));
        }

        // Notes start as the message's options, so an unedited trip's notes match the options that
        // buildEditRequest compares against.
        this.notes = new ArrayList<TitledPair>();
        notes.addAll(Arrays.asList(trip.options));
    }

    Trip(Parcel in) {
        TripMessage trip = null;
        // A parse failure is only logged, so the trip may end up holding a null message.
        try {
            trip = (TripMessage) ProtoParcelUtils.readFromParcel(in, TripMessage.class);
        } catch (IOException e) {
            Logger.d("Invalid Trip Parcel.");
        }
        this.trip = trip;
        // readParcelableArray returns Parcelable[], which copyOf converts to TripStop[]. An
        // element that is not a TripStop makes copyOf throw ArrayStoreException.
        Parcelable[] parcelables = in.readParcelableArray(TripStop.class.getClassLoader());
        TripStop[] stops = Arrays.copyOf(parcelables, parcelables.length, TripStop[].class);
        this.destinations = new ArrayList<>(Arrays.asList(stops));

        try {
            this.reservation = (Statement) ProtoParcelUtils.readFromParcel(in, Statement.class);
        } catch (IOException e) {
            Logger.d("Invalid ReservationEdit Parcel.");
        }
        // Notes are not in the parcel, so a trip read back from one always has an empty notes
        // list.
        this.notes = new ArrayList();
    }

    public void setName(String name) {
        this.trip.label = name;
    }

    public TripStop getDestination(int index) {
        return destinations.get(index);
    }

    /**
     * Returns origin's stops whose id is absent from sub, in origin's order and keeping
     * duplicates. Ids are matched through a HashSet, so the id type's equals and hashCode decide
     * matches. For example, origin A, B, C against sub B gives A, C.
     */
    public static List difference(Trip origin, Trip sub) {
        Preconditions.checkNotNull(origin);
        Preconditions.checkNotNull(sub);

        Set ids = new HashSet<>();
        for (TripStop d : sub.destinations) {
            ids.add(d.id);
        }

        List difference = new ArrayList<>();
        for (TripStop d : origin.destinations) {
            if (!ids.contains(d.id)) {
                difference.add(d);
            }
        }

        return difference;
    }

    public static DetailHolder buildEditRequest(
            Trip original, Trip trip) {

        // A null original means a new trip, so every section below is included. Otherwise the
        // request is an edit whose origin is the edited trip's config.
        TripDetail detail = new TripDetail();
        if (original == null) {
            detail.setKind(ChangeKind.CREATE);
        } else {
            detail.setKind(ChangeKind.EDIT);
            detail.origin = trip.trip.config;
        }
        detail.extra = new TripChanges();

        List<EditType> changeTypes = new ArrayList<>();
        // The edited trip's label must be non-null, since equals is called on it.
        if (original == null || !trip.trip.label.equals(original.trip.label)) {
            detail.extra.name = trip.trip.label;
            changeTypes.add(EditType.TRIP_EDIT_NAME);
        }
        // Every request gets the current time as its edit time, whether or not anything changed.
        detail.extra.time = (Detail) Detail.newBuilder()
                .setMillis(System.currentTimeMillis())
                .build();

        if (original == null || !trip.destinations.equals(original.destinations)) {
            List<TripStop> destinations = trip.destinations;

            detail.extra.destinations = new DestinationEdit[destinations.size()];
            for (int i = 0, l = destinations.size(); i < l; i++) {
                TripStop destination = destinations.get(i);

                // Each stop needs a window with both start and end set; otherwise checkNotNull
                // throws NullPointerException and no request is built.
                Preconditions.checkNotNull(destination.window.start);
                Preconditions.checkNotNull(destination.window.end);
                MessageBase idMessage = destination.id.toProto();
                MessageBuilder idBuilder = (MessageBuilder) idMessage.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
                idBuilder.mergeFrom(idMessage);
                InfoBuilder searchItem = ((InfoBuilder) idBuilder).setName(destination.name);
                // A location already present on the id is kept.
                if (!searchItem.hasValue() && destination.value != null) {
                    searchItem.setValue(destination.value.toProto());
                }
                if (destination.kind == null) {
                    searchItem.clearCategory();
                } else {
                    searchItem.setCategory(destination.kind.toProto());
                }
                // Each stop becomes a DestinationEdit. Its start holds the place, and its end
                // holds the window's start and end millis as origin and destination.
                detail.extra.destinations[i] = (DestinationEdit)
                        DestinationEdit.newBuilder()
                                .setStart(searchItem)
                                .setEnd(Segment.newBuilder()
                                        .setOrigin(Detail.newBuilder()
                                                .setMillis(destination.window.start.longValue()))
                                        .setDestination(Detail.newBuilder()
                                                .setMillis(destination.window.end.longValue())))
                                .build();
            }
            changeTypes.add(EditType.TRIP_EDIT_DESTINATIONS);
        }
        TitledPair[] notes = (TitledPair[]) trip.notes
                .toArray(new TitledPair[trip.notes.size()]);
        if (original == null || !Arrays.equals(notes, original.trip.options)) {
            detail.extra.notes = notes;
            changeTypes.add(EditType.TRIP_EDIT_NOTES);
        }

        // A reservation is sent only when one is set, so a trip without a reservation adds no
        // reservation change.
        if (trip.reservation != null
                && (original == null || !trip.reservation.equals(original.reservation))) {
            detail.extra.reservations = new Statement[] {trip.reservation};
            changeTypes.add(EditType.TRIP_EDIT_RESERVATIONS);
        }
        // Change types appear in the order name, destinations, notes, reservations. An edit with
        // nothing changed ends with an empty array.
        detail.extra.changes = changeTypes.toArray(new EditType[changeTypes.size()]);
        DetailHolder holder = new DetailHolder();
        holder.detail = detail;
        return holder;
    }

    /**
     * Builds a move request: the origin holds fromTripId, the single item holds toTripId, and the
     * reservation text goes in one new Statement.
     */
    public static DetailHolder buildMoveRequest(String reservationText, String fromTripId, String toTripId) {
        TripDetail detail = new TripDetail();
        detail.setKind(ChangeKind.MOVE);
        detail.origin = (IdLabel) IdLabel.newBuilder().setLabel(fromTripId).build();
        detail.items = new IdLabel[] {
                (IdLabel) IdLabel.newBuilder().setLabel(toTripId).build()
        };
        detail.extra = new TripChanges();
        detail.extra.reservations = new Statement[] {new Statement()};
        detail.extra.reservations[0].text = reservationText;
        DetailHolder holder = new DetailHolder();
        holder.detail = detail;
        return holder;
    }

    /**
     * The first id becomes the origin and the rest become items. ["a","b","c"] gives origin a and
     * items b, c; a single id gives no items; an empty list throws IndexOutOfBoundsException.
     */
    public static DetailHolder buildMergeRequest(List<String> tripIds) {
        TripDetail detail = new TripDetail();
        detail.setKind(ChangeKind.MERGE);
        detail.origin = (IdLabel) IdLabel.newBuilder().setLabel(tripIds.get(0)).build();
        detail.items = new IdLabel[tripIds.size() - 1];
        for (int i = 0; i < tripIds.size() - 1; i++) {
            detail.items[i] = (IdLabel) IdLabel.newBuilder()
                    .setLabel(tripIds.get(i + 1)).build();
        }
        DetailHolder holder = new DetailHolder();
        holder.detail = detail;
        return holder;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the parcel constructor: message, stops, then reservation.
        ProtoParcelUtils.writeToParcel(trip, dest);

        TripStop[] destinations = this.destinations.toArray(new TripStop[0]);

        dest.writeParcelableArray(destinations, 0);

        ProtoParcelUtils.writeToParcel(reservation, dest);
    }

    public static final Creator CREATOR = new TripCreator();

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Trip)) {
            return false;
        }
        Trip other = (Trip) o;
        // Reservation is not compared, so trips that differ only in it are equal.
        return Objects.equal(trip, other.trip)
                && Objects.equal(destinations, other.destinations)
                && Objects.equal(notes, other.notes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {
                trip,
                destinations,
                notes
        });
    }

    @Override
    public Object clone() {
        // Copies the message by serializing and reparsing it, then rebuilds stops and notes from
        // the copy. The reservation, and any stop or note edits not held in the message, are not
        // carried over.
        TripMessage copy = new TripMessage();
        ProtoParcelUtils.parseFrom(copy, MessageNano.toByteArray(this.trip));
        return new Trip(copy);
    }

}
