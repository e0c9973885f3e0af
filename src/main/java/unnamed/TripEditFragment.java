/*
 * Edits a trip's name and its ordered destinations in a ListView with a name header and an
 * add/save footer. On first creation it loads the trip through a TripMetadataTask and
 * TripLoadedCallback; otherwise the retained instance or saved state supplies trip, originalTrip
 * and editingDestination. Destinations are added or replaced through a picker activity whose
 * result arrives in onActivityResult, and removed through onSecond, each change going to both
 * trip.destinations and the adapter. SaveTripClickListener and SaveTripCallback read this
 * fragment's fields to submit the save and finish the activity.
 */
package unnamed;

import javax.inject.Provider;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.google.android.apps.travel.onthego.activities.DestinationPickerActivity;
import com.google.common.base.Preconditions;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class TripEditFragment extends Fragment implements ItineraryListener {

    public String accountId;
    public TripEditAdapter adapter;
    /**
     * Read from the edit_trip_action argument; only 1 and 2 pass onActivityCreated, and 1 leaves
     * originalTrip null.
     */
    public int action;
    public TripStatusGateway tripService;
    public EditText nameField;
    public EventLogger destinationRepository;
    /**
     * The stop that the picker result should replace; null means the result is added as a new
     * stop.
     */
    public TripStop editingDestination;
    public View progressView;
    public ListView listView;
    /**
     * The working copy being edited; originalTrip is the loaded baseline used for the equality
     * check and the save request.
     */
    public Trip trip;
    public Trip originalTrip;
    public Locale locale;
    /**
     * Kept so that a repeated save tap can cancel the task still running.
     */
    public EditTripTask saveTask;
    public Provider accountIdProvider;
    public Provider loadTaskProvider;
    public Provider saveTaskProvider;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setHasOptionsMenu(true);
        Bundle args = getArguments();
        if (args != null) {
            // A missing key gives 0, which onActivityCreated rejects.
            action = args.getInt("edit_trip_action", 0);
        } else {
            Logger.error("Fragment arguments missing. Finishing Activity.");
            getActivity().finish();
        }
        // The retained instance keeps trip and the other fields across configuration changes; the
        // bundle below covers recreation from saved state.
        setRetainInstance(true);
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("etd")) {
                trip = (Trip) savedInstanceState.getParcelable("etd");
            }
            if (savedInstanceState.containsKey("oetd")) {
                originalTrip = (Trip) savedInstanceState.getParcelable("oetd");
            }
            // getParcelable gives null when the key is absent, which means the next pick adds a
            // new stop.
            editingDestination = (TripStop) savedInstanceState.getParcelable("dtu");
        }
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach so the providers and services are set before later
        // callbacks use them.
        FragmentInjector.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup root = (ViewGroup) inflater.inflate(Layouts.editTripFragment, container, false);
        listView = (ListView) root.findViewById(android.R.id.list);
        listView.setItemsCanFocus(true);
        View header = inflater.inflate(Layouts.editTripHeader, listView, false);
        // Header and footer are added before setAdapter, which older ListView versions require.
        listView.addHeaderView(header);
        View footer = inflater.inflate(Layouts.editTripFooter, listView, false);
        listView.addFooterView(footer);
        footer.findViewById(ViewIds.addDestinationButton).setOnClickListener(new AddDestinationClickListener(this));
        footer.findViewById(ViewIds.saveTripButton).setOnClickListener(new SaveTripClickListener(this));
        nameField = (EditText) header.findViewById(ViewIds.tripNameField);
        nameField.setNextFocusForwardId(ViewIds.tripNameNextFocus);
        nameField.setNextFocusDownId(ViewIds.tripNameNextFocus);
        progressView = root.findViewById(ViewIds.loadingView);
        // A new adapter is built with each view, so bindTrip can addAll without duplicating rows.
        adapter = new TripEditAdapter(this, getContext());
        adapter.registerDataSetObserver(new SelectedNamesObserver(this));
        listView.setAdapter(adapter);
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        accountId = Preconditions.checkNotNull((String) accountIdProvider.get());
        int i = action;
        // Any other action, including the default 0 from a missing key, ends the activity.
        if (i != 1 && i != 2) {
            Logger.error(new StringBuilder(35).append("Invalid EditTripAction: ").append(i).toString());
            getActivity().finish();
            return;
        }
        String tripId = getArguments().getString("trip_id", null);
        if (tripId == null) {
            Logger.error("Missing tripId in trip edit flow.");
            getActivity().finish();
            return;
        }
        // trip is null only before the first load; after recreation the retained or restored trip
        // is bound directly instead of being loaded again.
        if (trip == null) {
            progressView.setVisibility(View.VISIBLE);
            LifecycleAsyncTask task = ((TripMetadataTask) loadTaskProvider.get()).attachFragment(this);
            task.callback = new TripLoadedCallback(this);
            task.setTitleResId(Strings.loadingTripMessage).setFinishOnError().execute(new TripMetadataParams[]{new TripMetadataParams(accountId, tripId)});
            return;
        }
        bindTrip(trip);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (trip != null) {
            // The typed name is copied into trip first so that an unsaved rename survives
            // recreation.
            trip.setName(nameField.getText().toString());
            outState.putParcelable("etd", trip);
        }
        if (originalTrip != null) {
            outState.putParcelable("oetd", originalTrip);
        }
        outState.putParcelable("dtu", editingDestination);
    }

    final void bindTrip(Trip trip) {
        progressView.setVisibility(View.GONE);
        nameField.setText(trip.trip.label);
        adapter.addAll(trip.destinations);
    }

    final void launchDestinationPicker() {
        // Request code 2 is the only one onActivityResult handles.
        startActivityForResult(DestinationPickerActivity.newIntent(getContext()), 2);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 2) {
            // -1 is Activity.RESULT_OK; a cancelled pick changes nothing.
            if (resultCode == -1) {
                StopId destinationId = StopId.decode(data.getStringExtra("destination_id"));
                String destinationName = data.getStringExtra("destination_name");
                TripStop newDestination = new TripStop(destinationId, destinationName, null, null, null);
                if (editingDestination == null) {
                    String valueOf = String.valueOf(newDestination.name);
                    Logger.info(valueOf.length() != 0 ? "Adding new destination: ".concat(valueOf) : new String("Adding new destination: "));
                    // Example: if the last stop's window ends at 1,000,000,000 ms, the new stop
                    // runs from 1,000,000,000 to 1,604,800,000, seven days of 86,400,000 ms later.
                    // With no stops or no end, the window is left as constructed.
                    if (trip.destinations.size() > 0) {
                        Long end = trip.getDestination(trip.destinations.size() - 1).window.end;
                        if (end != null) {
                            newDestination.window.setStart(end.longValue());
                            newDestination.window.setEnd(end.longValue() + TimeUnit.DAYS.toMillis(7));
                        }
                    }
                    // Appending to both lists keeps the adapter in step with trip; the selection
                    // then scrolls toward the new row.
                    trip.destinations.add(newDestination);
                    adapter.add(newDestination);
                    listView.setSelection(adapter.getCount() - 1);
                } else {
                    // indexOf matches by equals, so the stop must still be in the list; if it was
                    // removed meanwhile, the result is logged and ignored.
                    int updatedIndex = trip.destinations.indexOf(editingDestination);
                    if (updatedIndex < 0) {
                        Logger.error("Destination to update not found.");
                        return;
                    }
                    TripStop currentDestination = trip.getDestination(updatedIndex);
                    // The picked id and name replace the old ones, while the existing date window
                    // is kept.
                    TripStop updatedDestination = new TripStop(
                            newDestination.id,
                            newDestination.name,
                            newDestination.value,
                            newDestination.kind,
                            currentDestination.window
                    );
                    trip.destinations.set(updatedIndex, updatedDestination);
                    // Removing and then inserting at the same index keeps the adapter order equal
                    // to trip.destinations.
                    adapter.remove(currentDestination);
                    adapter.insert(updatedDestination, updatedIndex);
                }
            }
            return;
        }
        Logger.error("Unknown request code");
    }

    @Override
    public final void onFirst(TripStop stop) {
        // The picker result that follows replaces this stop instead of adding one.
        editingDestination = stop;
        launchDestinationPicker();
    }

    @Override
    public final void onSecond(TripStop stop) {

        // Removing from both lists keeps the saved trip and the shown rows in agreement.
        trip.destinations.remove(stop);
        adapter.remove(stop);
    }

    final void showSnackbar(int res) {
        // The host must be a ToolbarActivity; duration 0 is Snackbar.LENGTH_SHORT.
        Snackbar.make(((ToolbarActivity) getActivity()).contentView, res, 0).show();
    }
}
