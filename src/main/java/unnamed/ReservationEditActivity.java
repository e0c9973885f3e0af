package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.view.Menu;
import android.view.MenuItem;
import com.google.common.base.Preconditions;

import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

/**
 * Base of the screens that add or edit one element of a trip (car rental, flight, hotel,
 * restaurant, train or bus, note). It loads the trip, finds the element, and sends the edit built
 * by the subclass as a trip edit.
 */
public abstract class ReservationEditActivity extends ToolbarActivity {
    /** Gives a TripMetadataTask, which loads the trip. */
    public Provider taskProvider;
    /** Gives an EditTripTask, which sends the edit and stores the returned trip. */
    public Provider reservationSource;
    /** Gives the account id. */
    public Provider accountIdProvider;
    public EventLogger eventLogger;

    public String accountId;
    public String tripId;
    public String elementId;
    public int reservationType;
    public int destinationPosition;
    /** True when an existing element is edited, false when a new one is added. */
    public boolean isEditing;
    /** Set once the trip has loaded; the form is filled in onDataLoaded. */
    public boolean isLoaded;
    /** The trip that the edit is applied to. */
    public Trip trip;
    /** The trip as loaded, to which the edit is compared. */
    public Trip originalTrip;
    /** The edited element, or null when adding or when it is not found. */
    public ContextNode element;

    public ReservationEditActivity(int layoutResId) {
        super(layoutResId);
    }

    /**
     * The extras are read back by the edit screens: element_id is null when a new element is
     * added.
     */
    public static Intent createIntent(Context context, String tripId, String elementId, String elementReservationId, int destinationPosition, int elementType) {
        Intent intent = new Intent(context, ElementActivities.getActivityClass(elementType));
        Bundle extras = new Bundle();
        extras.putString("trip_id", tripId);
        extras.putString("element_id", elementId);
        extras.putString("element_reservation_id", elementReservationId);
        extras.putInt("destination_position", destinationPosition);
        extras.putInt("element_type", elementType);
        intent.putExtras(extras);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        accountId = Preconditions.checkNotNull((String) accountIdProvider.get());
        Intent intent = getIntent();
        tripId = intent.getStringExtra("trip_id");
        elementId = intent.getStringExtra("element_id");
        reservationType = intent.getIntExtra("element_type", 0);
        destinationPosition = intent.getIntExtra("destination_position", 0);
        isEditing = elementId != null;
    }

    /**
     * Loads the trip in the background. onDataLoaded runs once it is there; a failed load finishes
     * the screen.
     */
    protected final void loadElement(String tripId, String elementId) {
        this.tripId = tripId;
        this.elementId = elementId;
        setProgressVisible(true);
        LifecycleAsyncTask task = ((LifecycleAsyncTask) taskProvider.get()).attachActivity(this);
        task.callback = new ElementLoadedCallback(this);
        task.cancelAction = new EditProgressHideRunnable(this);
        task.setMessageResId(Strings.invalidReservationError)
                .setFinishOnError()
                .execute(new TripMetadataParams[] {new TripMetadataParams(accountId, tripId)});
    }

    public final void onTripLoaded(TripMessage profile) {
        setProgressVisible(false);
        trip = new Trip(profile);
        originalTrip = (Trip) trip.clone();
        element = findElement(profile, elementId);
        isLoaded = true;
        onDataLoaded();
        invalidateOptionsMenu();
    }

    /** Called after the trip has loaded. Subclasses fill the form here. */
    protected void onDataLoaded() {
    }

    /** The entry whose label is the element id; null when there is none. */
    protected ContextNode findElement(TripMessage trip, String elementId) {
        if (trip != null && elementId != null) {
            for (ContextNode entry : trip.entries) {
                if (entry != null && elementId.equals(entry.label)) {
                    return entry;
                }
            }
        }
        return null;
    }

    /** Whether the form differs from what was loaded. */
    protected abstract boolean hasChanges();

    /** Checks the form and, when it is valid, calls submitUpdate. */
    protected abstract void save();

    /** The question asked before leaving with unsaved changes. */
    protected int getDiscardMessage() {
        return Strings.discard_changes_title;
    }

    /** An edit is sent to the server, so it needs a connection. */
    protected boolean canSave() {
        if (!DeviceCheck.isConnected(this)) {
            showError(Strings.edit_reservation_offline);
            return false;
        }
        return true;
    }

    /**
     * Sends the trip with the given reservation change (null when the subclass changed the trip in
     * place). On success the event is logged and the screen finishes with RESULT_OK.
     */
    protected final void submitUpdate(Statement update, AnalyticsEvent event) {
        trip.reservation = update;
        setProgressVisible(true);
        LifecycleAsyncTask task = ((LifecycleAsyncTask) reservationSource.get()).attachActivity(this);
        task.callback = new ElementSavedCallback(this, event);
        task.cancelAction = new EditProgressHideRunnable(this);
        task.setMessageResId(Strings.invalidReservationError)
                .execute(new EditTripParams[] {new EditTripParams(accountId, Trip.buildEditRequest(originalTrip, trip))});
    }

    public final void onElementSaved(String tripName, AnalyticsEvent event) {
        setProgressVisible(false);
        eventLogger.logEventWithLabel(tripId, tripName, event);
        setResult(RESULT_OK);
        finish();
    }

    /** The start of the stay at destination_position, or today when it has none. */
    public final long getDefaultStartTime() {
        if (trip != null && destinationPosition >= 0 && destinationPosition < trip.destinations.size()) {
            TimeWindow window = trip.getDestination(destinationPosition).window;
            if (window != null && window.start != null) {
                return window.start.longValue();
            }
        }
        long now = System.currentTimeMillis();
        return now - now % TimeUnit.DAYS.toMillis(1L);
    }

    /** The destination at destination_position, which the place pickers search around. */
    public final Destination getDestination() {
        if (trip != null && destinationPosition >= 0 && destinationPosition < trip.destinations.size()) {
            return trip.getDestination(destinationPosition).toStopInfo();
        }
        return null;
    }

    public final void showError(int messageResId) {
        Snackbar.make(contentView, messageResId, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(Menus.saveTip, menu);
        MenuItem saveItem = menu.findItem(ViewIds.actionSave);
        if (saveItem != null) {
            saveItem.setEnabled(isLoaded);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == ViewIds.actionSave) {
            save();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Leaving with unsaved changes asks first; exitWithoutSaving skips this check.
        if (hasChanges()) {
            new AlertDialog.Builder(this)
                    .setMessage(getDiscardMessage())
                    .setPositiveButton(Strings.discard, new DiscardEditClickListener(this))
                    .setNegativeButton(Strings.cancel, null)
                    .setCancelable(true)
                    .show();
        } else {
            super.onBackPressed();
        }
    }

    public final void exitWithoutSaving() {
        super.onBackPressed();
    }
}
