/*
 * Finds, in the background, which stored trip of the current account contains any of the given
 * fingerprints, then opens that trip or reports that none was found. doInBackground maps the
 * fingerprint of each itinerary entry to its trip id and then looks up the given fingerprints in
 * order. onPostExecute clears the activity's download flag and either starts the trip home screen
 * with the trip id and sharer, or shows a snackbar that names the sharer.
 */
package unnamed;

import android.content.Intent;
import android.os.AsyncTask;
import android.support.design.widget.Snackbar;

import com.google.android.apps.travel.onthego.activities.MainActivity;
import com.google.android.apps.travel.onthego.activities.TripHomeActivity;
import com.google.common.base.Preconditions;

import java.util.HashMap;
import java.util.List;

public final class FindTripForFingerprintsTask extends AsyncTask<Void, Void, String> {
    public final MainActivity activity;
    public final List<String> fingerprints;
    public final String sharedBy;

    public FindTripForFingerprintsTask(
            MainActivity activity, List<String> fingerprints, String sharedBy) {
        this.activity = activity;
        this.fingerprints = fingerprints;
        this.sharedBy = sharedBy;
    }

    @Override
    public final void onPostExecute(String tripId) {
        // The flag is reset whether or not a trip was found.
        activity.downloadStarted = false;
        if (tripId != null) {
            Intent intent = new Intent(activity, TripHomeActivity.class);
            intent.putExtra("trip_id", Preconditions.checkNotNull(tripId));
            intent.putExtra("trip_shared_by", sharedBy);
            activity.startActivity(intent);
        } else {
            Snackbar.make(
                            activity.findViewById(ViewIds.SNACKBAR_ANCHOR),
                            String.format(activity.getString(Strings.SHARED_TRIP_NOT_FOUND), sharedBy),
                            0)
                    .show();
        }
    }

    @Override
    protected final String doInBackground(Void... params) {
        TripDatabase repository = activity.tripRepository;
        List<String> fingerprints = this.fingerprints;
        String account = activity.currentAccount;
        // Maps fingerprint to trip id; when two trips share a fingerprint, the trip read later
        // overwrites the earlier entry.
        HashMap<String, String> fon = new HashMap<String, String>();
        for (ItineraryEntry rec : repository.getTrips(account)) {
            if (rec.itinerary != null) {
                String tripId = rec.itinerary.name;
                // Each node contributes through its first non-null part, checked in this order; a
                // location adds one key per instance, and a node with none of these parts adds
                // nothing.
                for (ContextNode node : rec.itinerary.entries) {
                    if (node.getLocation() != null) {
                        for (ProtoClassDef proto : node.getLocation().instances) {
                            fon.put(TripDatabase.toFingerprint(proto.extension), tripId);
                        }
                    } else if (node.getReference() != null) {
                        fon.put(TripDatabase.toFingerprint(node.getReference().color), tripId);
                    } else if (node.getRange() != null) {
                        fon.put(TripDatabase.toFingerprint(node.getRange().options), tripId);
                    } else if (node.getFooter() != null) {
                        fon.put(TripDatabase.toFingerprint(node.getFooter().fingerprint), tripId);
                    } else if (node.getHeader() != null) {
                        fon.put(TripDatabase.toFingerprint(node.getHeader().fingerprint), tripId);
                    }
                }
            }
        }

        String tripId = null;
        // The first fingerprint that maps to a trip decides the result, and later matches to
        // another trip are only logged. Example: for ["", f1, f2] with f1 mapped to T1 and f2 to
        // T2, the task logs one empty warning and one divided warning and returns T1.
        for (String fingerprint : fingerprints) {
            if (fingerprint.isEmpty()) {
                Logger.warn("One of the fingerprints was empty");
                continue;
            }
            String p = fon.get(fingerprint);
            if (p != null) {
                if (tripId == null) {
                    tripId = p;
                    continue;
                }
                if (!tripId.equals(p)) {
                    Logger.warn("Trip was divided during clustering");
                }
            }
        }
        // Null when no fingerprint matched, which makes onPostExecute show the not-found snackbar.
        return tripId;
    }
}
