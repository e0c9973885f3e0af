/*
 * Sends a trip edit to the itinerary service in the background and, on success, writes the
 * returned trip into the local database. It returns the trip's name when the local write succeeds.
 * It returns null when there is no response, a non-success status, a missing trip, an unmatched
 * change kind or a failed store call.
 */
package unnamed;

public final class EditTripTask extends LifecycleAsyncTask {
    public TripDatabase store;
    public ItineraryClient service;

    @Override
    protected final Object doInBackground(Object[] params) {
        // Only the first params element is read.
        EditTripParams args = ((EditTripParams[]) params)[0];
        EditTripResponse response = this.service.editTrip(args.account, args.spec);
        if (response == null) {
            Logger.log("RPC error editTrip");
            return null;
        }
        if (response.result != null) {
            StatusCode code;
            EditResult tripData = response.result;
            // A missing status becomes UNKNOWN and an unmapped number UNRECOGNIZED, so neither
            // equals SUCCESS and both fall through to the log below.
            if (tripData.status == null) {
                code = StatusCode.UNKNOWN;
            } else {
                code = StatusCode.forNumber(tripData.status.intValue());
                if (code == null) {
                    code = StatusCode.UNRECOGNIZED;
                }
            }
            if (code == StatusCode.SUCCESS) {
                TripMessage trip = response.result.trip;
                if (trip == null) {
                    Logger.log("Returned trip is null");
                    return null;
                }
                TripDetail detail = args.spec.detail;
                ChangeKind changeKind;
                // The change kind comes from the request spec, not the response; a missing kind
                // becomes UNKNOWN and an unmapped one UNRECOGNIZED.
                if (detail.kind == null) {
                    changeKind = ChangeKind.UNKNOWN;
                } else {
                    changeKind = ChangeKind.forNumber(detail.kind.intValue());
                    if (changeKind == null) {
                        changeKind = ChangeKind.UNRECOGNIZED;
                    }
                }
                // ordinal 4 goes through insertTrip; 3, 5 and 6 through updateTrip
                int ordinal = changeKind.ordinal();
                if (ordinal != 3) {
                    if (ordinal == 4) {
                        return this.store.insertTrip(args.account, trip) ? trip.name : null;
                    }
                    // Any ordinal other than 3 to 6 is logged and yields null without touching the
                    // store.
                    if (ordinal != 5 && ordinal != 6) {
                        Logger.log("EditSpec action unknown.");
                        return null;
                    }
                }
                return this.store.updateTrip(args.account, trip) ? trip.name : null;
            }
        }
        // Reached when result is null or the status is not SUCCESS; String.valueOf gives "null"
        // for a missing result.
        String valueOf = String.valueOf(response.result);
        // The capacity adds 29, the length of the prefix, to the value's length so the builder
        // never grows.
        Logger.log(new StringBuilder(valueOf.length() + 29).append("Unexpected response editTrip:").append(valueOf).toString());
        return null;
    }

}
