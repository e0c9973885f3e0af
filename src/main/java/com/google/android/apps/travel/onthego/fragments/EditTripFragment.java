/*
 * Drives the screen that creates or edits a trip: the action number in the fragment arguments
 * chooses between picking a first city, using the device's current location, or loading an
 * existing trip by id. The trip lives in an EditTripData model whose destination list is mirrored
 * by a list adapter. Additions and replacements go through upsertDestination and removals through
 * removeLocation, each updating model and adapter together, and a data-set observer then refreshes
 * the divider state and, for new trips, an auto-built trip name. City picks come back from the
 * Places autocomplete overlay through onActivityResult, with destinationToUpdate telling an edit
 * from an add. Fetching and saving run as injected tasks whose callbacks touch the UI only while
 * the fragment is added, and the instance is retained so the model survives configuration changes.
 */
package com.google.android.apps.travel.onthego.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.DataSetObserver;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.google.android.apps.common.inject.DaggerActivity;
import com.google.android.apps.travel.onthego.R;
import com.google.android.apps.travel.onthego.libs.client.UserLocationClient;
import com.google.android.apps.travel.onthego.libs.model.Destination;
import com.google.android.apps.travel.onthego.libs.model.EditTripData;
import com.google.android.apps.travel.onthego.libs.model.TripMetadata;
import com.google.android.apps.travel.onthego.libs.state.UserManager;
import com.google.android.apps.travel.onthego.libs.tasks.FetchTripTask;
import com.google.android.apps.travel.onthego.libs.tasks.SaveTripTask;
import com.google.android.apps.travel.onthego.libs.utils.Callback;
import com.google.android.apps.travel.onthego.libs.utils.L;
import com.google.android.apps.travel.onthego.libs.wrappers.PlaceAutocompleteWrapper;
import com.google.android.apps.travel.onthego.presenter.DestinationPresenter;
import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlaceAutocomplete;
import com.google.android.gms.maps.model.LatLng;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Implements the presenter's LocationEditor callbacks, so each destination row can ask this
 * fragment to re-pick or drop its destination.
 */
public final class EditTripFragment extends ListFragment implements
        DestinationPresenter.LocationEditor {
    @Inject
    PlaceAutocompleteWrapper placeAutocompleteWrapper;
    @Inject
    UserManager userManager;
    @Inject
    UserLocationClient userLocationClient;

    /**
     * Providers hand out a fresh task for each use, because an AsyncTask instance can be executed
     * only once.
     */
    @Inject
    Provider<SaveTripTask> saveTripTaskProvider;
    @Inject
    Provider<FetchTripTask> fetchTripTaskProvider;

    /**
     * Null until onActivityCreated builds it or the fetch returns; kept across configuration
     * changes because the instance is retained.
     */
    EditTripData editTripData;

    View loadingLayout;
    View destinationsEditorLayout;
    EditText tripNameEditText;
    // 1: new trip by picking a place, 2: new trip at the current location, 3: edit an existing trip.
    int editTripAction;

    ListView listView;

    /**
     * Task references are held so onDestroy can cancel whatever is still running.
     */
    SaveTripTask saveTripTask;
    private FetchTripTask fetchTripTask;
    private AsyncTask<Void, Void, Destination> addDestinationForCurrentLocationTask;

    // Transient - only has a valid value while a modal operation is in progress (updating an
    // existing destination's location).  Never saved during onSaveInstanceState().
    Destination destinationToUpdate;

    /**
     * Rebuilt by setupViewsAndAdapter for each new view hierarchy; it is null before that, which
     * the data-set observer checks.
     */
    DestinationsListAdapter listAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing key yields 0, which reaches the default branches in onActivityCreated and
            // onResume and finishes the activity.
            editTripAction = arguments.getInt("edit_trip_action", 0);
        } else {
            L.e("Fragment arguments missing. Finishing Activity.");
            getActivity().finish();
        }

        // Keeps this instance, and with it editTripData and any running tasks, through
        // configuration changes; onCreate is not called again, but the views are recreated.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final Context context = getContext();
        ViewGroup root = (ViewGroup) inflater.inflate(R.layout.edit_trip_fragment, container, false);

        listView = (ListView) root.findViewById(android.R.id.list);

        // This really ends up being the "top padding" between the action bar and the top of the
        // first item in the list view.
        listView.addHeaderView(new View(context));
        // The add and save buttons live in the list footer, below the last destination row.
        View footerView = inflater.inflate(R.layout.edit_trip_footer_view, listView, false);
        listView.addFooterView(footerView);

        footerView.findViewById(R.id.add_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pickPlaceForNewDestination();
            }
        });

        footerView.findViewById(R.id.action_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validate
                tripNameEditText.setText(tripNameEditText.getText().toString().trim());
                // The trimmed text is written back first, so a name of only spaces becomes empty
                // and is rejected here.
                if (tripNameEditText.getText().toString().isEmpty()) {
                    new AlertDialog.Builder(getActivity())
                            .setMessage(R.string.empty_trip_name_error_message)
                            .setPositiveButton(R.string.dialog_button_ok, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    tripNameEditText.requestFocus();
                                }
                            })
                            .show();
                } else {
                    // A new task for every save, since a running or finished AsyncTask cannot be
                    // executed again.
                    saveTripTask = saveTripTaskProvider.get();
                    // The edited name is copied into the model before the request is built from
                    // its trip and destinations.
                    editTripData.setTripName(tripNameEditText.getText().toString());
                    SaveTripTask.Params params = new SaveTripTask.Params(userManager.accountId,
                            EditTripData.buildEditTripRequest(editTripData.trip, editTripData.destinations));

                    saveTripTask.callback = new Callback<Boolean>() {
                        @Override
                        public void onResponse(Boolean success) {
                            // The result may arrive after the fragment is detached, when
                            // getActivity() returns null, so nothing is touched then.
                            if (isAdded()) {
                                loadingLayout.setVisibility(View.GONE);
                                // The trip was saved successfully. OK to finish the activity.
                                if (success != null && success) {
                                    // Return OK to finish the activity.
                                    getActivity().setResult(Activity.RESULT_OK);
                                    getActivity().finish();
                                } else {
                                    // We got null or "false" from the callback. Showing error dialog.
                                    L.e("Saving trip failed");
                                    showSaveErrorDialog();
                                }
                            }
                        }

                        @Override
                        public void onError(Exception exception) {
                            L.e("Saving trip failed with exception", exception);
                            // The failure is logged even when detached; only the UI work waits on
                            // isAdded.
                            if (isAdded()) {
                                loadingLayout.setVisibility(View.GONE);
                                showSaveErrorDialog();
                            }
                        }

                        private void showSaveErrorDialog() {
                            new AlertDialog.Builder(getActivity())
                                    .setMessage(R.string.save_trip_error_message)
                                    .setPositiveButton(R.string.dialog_button_ok, new SaveTripErrorListener(EditTripFragment.this))
                                    .show();
                        }
                    };

                    // The loading overlay stays up until one of the callbacks hides it.
                    saveTripTask.execute(params);
                    loadingLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        tripNameEditText = (EditText) root.findViewById(R.id.trip_name);

        loadingLayout = root.findViewById(R.id.loading_layout);
        destinationsEditorLayout = root.findViewById(R.id.destinations_editor);

        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Injection runs before the first use of injected fields: fetchTripTaskProvider below and
        // the save providers used from the click handlers.
        super.onActivityCreated(savedInstanceState);

        ((DaggerActivity)getActivity()).inject(this);

        // A retained instance keeps its model across configuration changes, so only the new views
        // and adapter are set up from it.
        if (editTripData != null) {
            setupViewsAndAdapter(editTripData);
            return;
        }

        // Initialize the trip model data based on the edit action.
        switch (editTripAction) {
            // Actions 1 and 2 both start from an empty model; what differs is what onResume does
            // while it still has no destinations.
            case 1: {
                editTripData = new EditTripData();
                // Call a helper method to set up the views and an empty adapter.
                setupViewsAndAdapter(editTripData);
                break;
            }
            case 2: {
                editTripData = new EditTripData();
                // Call a helper method to set up the views and an empty adapter.
                setupViewsAndAdapter(editTripData);
                break;
            }
            case 3: {
                // Without a trip id there is nothing to load, so the else branch finishes the
                // activity.
                String tripId = getArguments().getString("trip_id", null);
                if (tripId != null) {
                    fetchTripTask = fetchTripTaskProvider.get();
                    FetchTripTask.Param param = new FetchTripTask.Param();
                    param.tripId = tripId;
                    fetchTripTask.callback = new Callback<TripMetadata>() {
                        @Override
                        public void onResponse(TripMetadata tripMetadata) {
                            if (isAdded()) {
                                loadingLayout.setVisibility(View.GONE);
                                // The fetched trip seeds a fresh model, and only then are the name
                                // field and adapter filled.
                                editTripData = new EditTripData(tripMetadata.trip);
                                setupViewsAndAdapter(editTripData);
                            }
                        }

                        @Override
                        public void onError(Exception exception) {
                            if (isAdded()) {
                                L.e("onError called in FetchTripTask");
                                // A trip that cannot be loaded ends the edit screen instead of
                                // showing an empty editor.
                                getActivity().finish();
                            }
                        }
                    };
                    // The loading overlay is shown before the fetch starts and hidden in
                    // onResponse.
                    loadingLayout.setVisibility(View.VISIBLE);
                    fetchTripTask.execute(param);
                } else {
                    L.e("Missing tripId in trip edit flow");
                    getActivity().finish();
                }
                break;
            }
            default: {
                L.e("Invalid EditTripAction: " + editTripAction);
                getActivity().finish();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // onResume also runs when the picker closes; Android delivers onActivityResult first, so a
        // chosen city is already in the model and the no-destination checks below do not fire
        // again.
        switch (editTripAction) {
            case 2: {
                // If they haven't added a destination yet, a bit extra handling is needed.
                if (editTripData != null && !editTripData.hasDestinations()) {
                    addDestinationForCurrentLocationTask = new AsyncTask<Void, Void, Destination>() {
                        @Override
                        protected Destination doInBackground(Void... params) {
                            // Runs on a worker thread; the last known location or its locality
                            // name may be null, and a destination is built only when both are
                            // present.
                            final Location location = userLocationClient.getLastLocation();
                            final String destinationName = userLocationClient.getLocalityForLocation(location);
                            Destination destination = null;
                            if (location != null && destinationName != null) {
                                // Coordinates are stored as integer degrees times 10^7: a latitude
                                // of 48.8566 becomes 488566000, and 180 degrees becomes
                                // 1800000000, still within int range.
                                destination = new Destination((int) (location.getLatitude() * 1E7), (int) (location.getLongitude() * 1E7), destinationName);
                            }
                            return destination;
                        }

                        @Override
                        protected void onPostExecute(Destination destination) {
                            // AsyncTask delivers this on the main thread, and not at all after the
                            // cancel in onDestroy.
                            loadingLayout.setVisibility(View.GONE);
                            destinationsEditorLayout.setVisibility(View.VISIBLE);

                            if (destination != null) {
                                // Cleared so upsertDestination appends a new row rather than
                                // overwriting one being edited.
                                destinationToUpdate = null;
                                upsertDestination(destination);
                            } else {
                                new AlertDialog.Builder(getContext())
                                        .setMessage(R.string.couldnt_get_location)
                                        .setPositiveButton(R.string.dialog_button_ok, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                // Without a location there is no first destination,
                                                // so the new-trip flow ends.
                                                getActivity().finish();
                                            }
                                        })
                                        .show();
                            }
                        }
                    };

                    // The editor is hidden while the location lookup runs; onPostExecute shows it
                    // again.
                    destinationsEditorLayout.setVisibility(View.GONE);
                    loadingLayout.setVisibility(View.VISIBLE);
                    addDestinationForCurrentLocationTask.execute();
                }
                break;
            }
            case 1: {
                // If they haven't added a destination yet, a bit extra handling is needed.
                if (editTripData != null && !editTripData.hasDestinations()) {
                    // Opens the city picker straight away; cancelling it while there are no
                    // destinations finishes the activity in onActivityResult.
                    pickPlaceForNewDestination();
                }
                break;
            }
            case 3: {
                // There's no extra handling for this action.
                break;
            }
            default: {
                L.e("Invalid EditTripAction: " + editTripAction);
                getActivity().finish();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // cancel(false) marks each task cancelled without interrupting its thread; the save and
        // fetch callbacks still guard their UI work with isAdded.
        if (fetchTripTask != null) {
            fetchTripTask.cancel(false);
            fetchTripTask = null;
        }
        if (saveTripTask != null) {
            saveTripTask.cancel(false);
            saveTripTask = null;
        }
        if (addDestinationForCurrentLocationTask != null) {
            addDestinationForCurrentLocationTask.cancel(false);
            addDestinationForCurrentLocationTask = null;
        }
    }

    void pickPlaceForNewDestination() {
        // Null marks add mode, so the picked place becomes a new destination.
        destinationToUpdate = null;
        pickDestination();
    }

    private void pickDestination() {
        // Matched by case 1 in onActivityResult.
        final int PLACE_PICKER_REQUEST = 1;
        final PlaceAutocomplete.IntentBuilder builder = new PlaceAutocomplete.IntentBuilder(PlaceAutocomplete.MODE_OVERLAY);
        // Force cities only.
        builder.setFilter(new AutocompleteFilter.Builder().setTypeFilter(AutocompleteFilter.TYPE_FILTER_CITIES).build());
        try {
            // If building or starting the intent throws, the error is only logged and no picker
            // opens, leaving the screen as it was.
            startActivityForResult(builder.build(getActivity()), PLACE_PICKER_REQUEST);
        } catch (Exception e) {
            L.e("Exception from PlacePicker builder", e);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1: {
                if (resultCode == Activity.RESULT_OK) {
                    // The wrapper turns the result intent into a Place, whose coordinates and name
                    // become a destination in the same integer form as the current-location path.
                    final Place place = placeAutocompleteWrapper.getPlace(getActivity(), data);

                    final LatLng position = place.getLatLng();
                    final String name = place.getName().toString();
                    Destination destinationToUpsert = new Destination(
                            (int) (position.latitude * 1E7),
                            (int) (position.longitude * 1E7),
                            name);
                    upsertDestination(destinationToUpsert);
                } else {
                    // A cancelled pick ends any pending replace; with no destinations at all, as
                    // after cancelling the first pick, the activity is finished.
                    destinationToUpdate = null;
                    if (! editTripData.hasDestinations()) {
                        getActivity().finish();
                    }
                }
                break;
            }
            default: {
                L.e("Unknown request code");
            }
        }
    }

    final void upsertDestination(final Destination myDest) {
        // Null means add; otherwise the pick replaces the location of the row chosen in
        // updateLocation.
        if (destinationToUpdate == null) {
            // The model is updated before the adapter because adapter changes notify the observer,
            // which rebuilds the trip name from editTripData.destinations.
            editTripData.destinations.add(myDest);
            listAdapter.add(myDest);

            listView.setSelection(listAdapter.getCount() - 1);
        } else {
            // The old dates are copied onto the new destination first, so writing the dates back
            // below leaves the row's dates as they were.
            myDest.setStartDateMillis(destinationToUpdate.startDateMillis);
            myDest.setEndDateMillis(destinationToUpdate.endDateMillis);
            // Carefully update only the location-specific fields from the newly selected place.
            destinationToUpdate.id = myDest.id;
            destinationToUpdate.name = myDest.name;
            destinationToUpdate.mid = myDest.mid;
            destinationToUpdate.startDateMillis = myDest.startDateMillis;
            destinationToUpdate.endDateMillis = myDest.endDateMillis;
            // The row object was changed in place, so the adapter only needs a refresh; that also
            // reruns the observer, and an auto-built name picks up the new city.
            listAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The 0 resource is never used because getView inflates destination_item itself.
     */
    private final class DestinationsListAdapter extends ArrayAdapter<Destination> {

        public DestinationsListAdapter(Context context) {
            super(context, 0);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            DestinationPresenter presenter;
            // A new row view gets its own DestinationPresenter, with this fragment as its
            // LocationEditor so row actions come back to updateLocation and removeLocation;
            // recycled views reuse the presenter from their tag and are rebound to the item at
            // this position.
            if (convertView == null) {
                final LayoutInflater inflater = getLayoutInflater(null);
                convertView = inflater.inflate(R.layout.destination_item, parent, false);
                // A tag on the row view holds the presenter.
                presenter = new DestinationPresenter(getActivity(), convertView,
                        EditTripFragment.this, editTripData);
                convertView.setTag(presenter);
            } else {
                presenter = (DestinationPresenter) convertView.getTag();
            }
            final Destination destination = getItem(position);
            presenter.present(destination);
            return convertView;
        }
    }

    @Override
    public void updateLocation(Destination destination) {
        // Remembered until the pick returns; onActivityResult then routes through
        // upsertDestination, which edits this object in place.
        destinationToUpdate = destination;
        pickDestination();
    }

    @Override
    public void removeLocation(Destination destination) {
        // Model first, then adapter, so the observer fired by remove sees the shortened list when
        // renaming the trip.
        editTripData.destinations.remove(destination);
        listAdapter.remove(destination);
    }

    /**
     * Runs once per view hierarchy: on a first load, when the fetch completes, and after each
     * configuration change with the retained model.
     */
    final void setupViewsAndAdapter(EditTripData editTripData) {
        // Initialize views with editTripData values.
        tripNameEditText.setText(editTripData.trip.name);

        // A fresh adapter per call, built on the current context and not shared with earlier
        // views.
        listAdapter = new DestinationsListAdapter(getContext());
        // To update header/footer dividers (tabs) dynamically when the first/last row is added, we
        // need to observe changes to the adapter.
        listAdapter.registerDataSetObserver(new ListAdapterDataSetObserver());

        // Filled only after the observer is registered, so this addAll already sets the dividers
        // and, for actions 1 and 2, replaces the name set above with the generated one.
        listAdapter.addAll(editTripData.destinations);

        setListAdapter(listAdapter);
    }

    /**
     * Reacts to every adapter change: it toggles the list dividers and, for new trips, regenerates
     * the trip name from the destinations.
     */
    private final class ListAdapterDataSetObserver extends DataSetObserver {
        ListAdapterDataSetObserver() {}

        @Override
        public void onChanged() {
            // The list view and adapter might not be set up yet.
            if (listView == null || listAdapter == null) {
                return;
            }

            // Show the tabs between headers and rows only when the ListView is not empty.
            final boolean listIsEmpty = (listAdapter.getCount() > 0);
            // The flag is true when there is at least one row, and that enables both header and
            // footer dividers.
            listView.setHeaderDividersEnabled(listIsEmpty);
            listView.setFooterDividersEnabled(listIsEmpty);

            // In the auto-generate trip name cases only, update the trip name.
            if (editTripAction == 1
                    || editTripAction == 2) {
                // Only actions 1 and 2 rename; for action 3 the name stays as loaded or typed.
                // Names come from the model list, which callers update before the adapter.
                final List<String> destinationNames = new LinkedList<String>();
                for (Destination destination : editTripData.destinations) {
                    destinationNames.add(destination.name);
                }

                String tripName;
                // The count picks a template: for Paris and Rome the two-destination string is
                // formatted with both names, 0 gives an empty name, and four or more use the
                // many-destinations template with the whole array.
                switch(destinationNames.size()) {
                    case 0: tripName = ""; break;

                    case 1: tripName = getResources()
                            .getString(R.string.trip_name_template_one_destination,
                            destinationNames.get(0));
                            break;

                    case 2: tripName = getResources()
                            .getString(R.string.trip_name_template_two_destinations,
                            destinationNames.toArray());
                            break;

                    case 3: tripName = getResources()
                            .getString(R.string.trip_name_template_three_destinations,
                            destinationNames.toArray());
                            break;

                    default: tripName = getResources()
                            .getString(R.string.trip_name_template_many_destinations,
                            destinationNames.toArray());
                            break;
                }

                // Update model and UI.
                editTripData.setTripName(tripName);
                // Written on every list change, so it replaces whatever the user had typed in the
                // name field.
                tripNameEditText.setText(tripName);
            }
        }
    }
}
