/*
 * Shows the signed-in account's trips in a list that a CursorLoader fills from the trips content
 * URI, plus an empty-state view and a one-time privacy notice. Loader id 0 starts in
 * onActivityCreated and is restarted by updateUi. Every bus event handler calls updateUi, and so
 * does the end of a swipe refresh, so any download, deletion or refresh re-queries the provider. A
 * swipe refresh runs UpdateTripsTask off the main thread, which reports back through a
 * CancelableCallback that onPause marks canceled. The bus subscription is live only between
 * onResume and onPause.
 */
package com.google.android.apps.travel.onthego.fragments;

import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.design.widget.Snackbar;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.ListFragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.android.apps.common.inject.DaggerActivity;
import com.google.android.apps.travel.onthego.R;
import com.google.android.apps.travel.onthego.activities.MainActivity;
import com.google.android.apps.travel.onthego.libs.contentproviders.ContentProviderHelper;
import com.google.android.apps.travel.onthego.libs.contentproviders.GuideDatabaseHelper;
import com.google.android.apps.travel.onthego.libs.contentproviders.GuideProviderContract;
import com.google.android.apps.travel.onthego.libs.datahelper.TripDataHelper;
import com.google.android.apps.travel.onthego.libs.image.ImageUtils;
import com.google.android.apps.travel.onthego.libs.service.DestinationDownloadErrorEvent;
import com.google.android.apps.travel.onthego.libs.service.DestinationDownloadProgressEvent;
import com.google.android.apps.travel.onthego.libs.service.DestinationDownloadedEvent;
import com.google.android.apps.travel.onthego.libs.service.DownloadHelper;
import com.google.android.apps.travel.onthego.libs.service.GuideDeletedEvent;
import com.google.android.apps.travel.onthego.libs.service.TripDeletedEvent;
import com.google.android.apps.travel.onthego.libs.service.TripUpdateHelper;
import com.google.android.apps.travel.onthego.libs.state.ApplicationState;
import com.google.android.apps.travel.onthego.libs.state.UserManager;
import com.google.android.apps.travel.onthego.libs.tasks.CancelableCallback;
import com.google.android.apps.travel.onthego.libs.utils.Callback;
import com.google.android.apps.travel.onthego.libs.utils.L;
import com.google.android.libraries.stitch.util.Preconditions;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.Arrays;

import javax.inject.Inject;

/**
 * Fragment for the trip gallery screen.
 */
public final class TripsFragment extends ListFragment implements
        LoaderManager.LoaderCallbacks, SwipeRefreshLayout.OnRefreshListener {
    @Inject
    ApplicationState applicationState;
    @Inject
    Bus bus;
    @Inject
    DownloadHelper downloadHelper;
    /**
     * Created in onActivityCreated; the loader callbacks swap its cursor in and out.
     */
    private TripsAdapter adapter;
    @Inject
    ImageUtils imageUtils;
    private View noTripsLayout;
    /**
     * Package-visible so the anonymous dismiss listener in onLoadFinished can hide it.
     */
    View privacyLayout;
    SwipeRefreshLayout refreshLayout;
    private View rootView;
    @Inject
    TripDataHelper tripDataHelper;
    @Inject
    TripUpdateHelper updateHelper;
    /**
     * The callback of the most recent refresh, kept so onPause can mark it canceled; null until
     * the first refresh.
     */
    private CancelableCallback<Void> updateTripsCallback;
    @Inject
    UserManager userManager;

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {
        // Kept because onActivityCreated looks up the child views from it after injection.
        rootView = inflater.inflate(R.layout.trip_list, container, false);
        return rootView;
    }

    @Override
    public final void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((DaggerActivity) getActivity()).inject(this);
        // Both optional views start hidden, and onLoadFinished sets their visibility once a cursor
        // arrives.
        noTripsLayout = rootView.findViewById(R.id.no_trips_layout);
        noTripsLayout.setVisibility(View.GONE);
        privacyLayout = rootView.findViewById(R.id.trips_privacy_layout);
        privacyLayout.setVisibility(View.GONE);
        refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.trips_swipe_container);
        refreshLayout.setOnRefreshListener(this);
        // Built only after injection, because it takes the injected image utilities, account id
        // and download helper.
        adapter =
                new TripsAdapter(getActivity(), R.layout.trip_item, imageUtils,
                            userManager.accountId, downloadHelper);
        setListAdapter(adapter);
        // Activate action bar show trips
        final MainActivity mainActivity = (MainActivity) getActivity();
        // initLoader reuses an existing loader with id 0 if there is one, and updateUi restarts
        // that same id.
        getLoaderManager().initLoader(0, null, this);
        mainActivity.showToolbarLayout(true);
        mainActivity.toolbar.setTitleTextColor(getResources()
                .getColor(R.color.quantum_black_secondary_text));
        mainActivity.toolbar.setTitle(R.string.trips_page_title);
    }

    @Override
    public final void onLoadFinished(final Loader loader, final Object args) {
        // The loader is a raw type, so the result arrives as Object; it is the cursor from the
        // CursorLoader built in onCreateLoader.
        final Cursor cursor = (Cursor) args;
        adapter.changeCursor(cursor);

        // The empty state shows only when the query returns zero rows.
        if (cursor.getCount() == 0) {
            noTripsLayout.setVisibility(View.VISIBLE);
        } else {
            noTripsLayout.setVisibility(View.GONE);
        }

        // The notice is hidden when there are no trips, and also once the stored dismissal time is
        // nonzero; the default of 0 means it was never dismissed.
        if (cursor.getCount() == 0) {
            privacyLayout.setVisibility(View.GONE);
        } else if (applicationState.getSharedPreferences()
                .getLong("privacy_disclaimer_dismissed", 0L) != 0L) {
            privacyLayout.setVisibility(View.GONE);
        } else {
            privacyLayout.setVisibility(View.VISIBLE);
            // The listener is attached again on each load while the notice is visible.
            rootView.findViewById(R.id.trips_privacy_confirmation).setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public final void onClick(final View view) {
                            // The click time is stored, and any nonzero value hides the notice on
                            // later loads; commit writes synchronously.
                            applicationState.getSharedPreferences().edit()
                                    .putLong("privacy_disclaimer_dismissed",
                                            System.currentTimeMillis())
                                    .commit();
                            privacyLayout.setVisibility(View.GONE);
                        }
                    });
        }
    }

    @Override
    public final void onLoaderReset(Loader loader) {
        // Drops the adapter's cursor when the loader is reset, so the list no longer reads from
        // it.
        adapter.changeCursor(null);
    }

    @Override
    public final void onListItemClick(ListView listView, View view, int position, long id) {
        // Item clicks are ignored.
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The bus is unregistered while paused, so events are missed then; requerying on resume
        // picks up those changes.
        updateUi();
        bus.register(this);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Unregistering first stops events from reaching the paused fragment, then the spinner is
        // stopped and any pending refresh callback is marked canceled.
        bus.unregister(this);
        refreshLayout.setRefreshing(false);
        if (updateTripsCallback != null) {
            updateTripsCallback.canceled = true;
        }
    }

    @Override
    public final Loader onCreateLoader(int id, Bundle args) {
        final FragmentActivity activity = getActivity();
        final String accountId = userManager.accountId;
        // The query is scoped to this account through a URI parameter, so a null id fails here.
        Preconditions.checkNotNull(accountId);
        final Uri uri = ContentProviderHelper.appendAccountIdParameter(
                GuideProviderContract.TRIPS_URI, accountId);
        // Both derived columns use one reference time, and since restartLoader rebuilds the
        // loader, each reload recomputes them.
        final long now = System.currentTimeMillis();
        final String[] extraColumns = new String[] {
                GuideDatabaseHelper.TripMetadataQuery.getAbsoluteMillisFromNowColumn(now),
                GuideDatabaseHelper.TripMetadataQuery.getPriorityColumn(now)};
        // Append the time-dependent columns to the base projection
        String[] projection = extraColumns;
        final String[] baseProjection = GuideDatabaseHelper.TripMetadataQuery.PROJECTION;
        // With a null or empty base projection only the two time columns are queried. With a base
        // of 5 columns, copyOf gives length 7 with the base at 0–4, and arraycopy puts the extras
        // at 5 and 6.
        if (baseProjection != null && baseProjection.length != 0) {
            projection = Arrays.copyOf(baseProjection,
                    baseProjection.length + extraColumns.length);
            System.arraycopy(extraColumns, 0, projection, baseProjection.length,
                    extraColumns.length);
        }
        // Rows with TripStatus 3 are always excluded. When the preference is false (it defaults to
        // true), only user-created trips are kept as well.
        String selection = "TripStatus != 3";
        if (!PreferenceManager.getDefaultSharedPreferences(
                tripDataHelper.systemSettings.applicationContext)
                .getBoolean("pref_show_inferred_trips", true)) {
            // Only show trips created by the user
            selection = selection + " AND UserCreated = 1";
        }
        // The selection has no arguments and the sort order comes from the metadata query helper.
        return new CursorLoader(activity, uri, projection, selection, null,
                GuideDatabaseHelper.TripMetadataQuery.getOrderClause());
    }

    @Subscribe
    public final void onDestinationDownloadErrorEvent(final DestinationDownloadErrorEvent value) {
        // String.valueOf turns a null message into "null", so the concat below never sees null.
        String valueString = String.valueOf(value.message);
        L.e(valueString.length() != 0 ? "Got DestinationDownloadErrorEvent:".concat(valueString)
                : new String("Got DestinationDownloadErrorEvent:"));
        // 0 is Snackbar.LENGTH_LONG.
        final int duration = 0;
        Snackbar.make(rootView, getResources().getString(R.string.download_error_message),
            duration).show();
        updateUi();
    }

    @Subscribe
    public final void onDestinationDownloadedEvent(final DestinationDownloadedEvent value) {
        // A finished download changes the rows, so the list reloads.
        updateUi();
    }

    @Subscribe
    public final void onDestinationDownloadProgressEvent(final DestinationDownloadProgressEvent 
        value) {
        // Each progress event triggers a full requery.
        updateUi();
    }

    @Subscribe
    public final void onTripDeletedEvent(final TripDeletedEvent value) {
        updateUi();
    }

    @Subscribe
    public final void onGuideDeletedEvent(final GuideDeletedEvent value) {
        // The snackbar shows only when the deleted guide has a name; the reload happens either
        // way.
        if (!TextUtils.isEmpty(value.name)) {
            final int duration = 0;
            Snackbar.make(rootView, getResources().getString(R.string.guide_deleted_snack_message,
            value.name), duration).show();
        }
        updateUi();
    }

    final void updateUi() {
        // restartLoader discards the current loader and calls onCreateLoader again, so the time
        // columns and the inferred-trips filter are rebuilt.
        getLoaderManager().restartLoader(0, null, this);
    }

    @Override
    public final void onRefresh() {
        // The spinner is cleared in onResponse or in onPause.
        refreshLayout.setRefreshing(true);
        final UpdateTripsTask task = new UpdateTripsTask();
        // Each refresh replaces the stored callback, so onPause can only mark the latest one
        // canceled.
        updateTripsCallback = CancelableCallback.create(new Callback<Void>() {
            @Override
            public final void onResponse(Void result) {
                refreshLayout.setRefreshing(false);
                updateUi();
            }

            @Override
            public final void onError(Exception exception) {
                L.e("Exception in updating trips task", exception); 
            }
        });
        // The callback must be set before execute, because onPostExecute reads it.
        task.callback = updateTripsCallback;
        task.execute();
    }

    /**
     * Callback a host can implement to receive the server id of a chosen trip.
     */
    public interface Listener {
        void onTripSelected(String tripServerId);
    }

    /**
     * An inner class, so it reads the fragment's injected update helper and user manager.
     */
    private final class UpdateTripsTask
            extends AsyncTask<Void, Void, Void> {
        UpdateTripsTask() { }

        CancelableCallback<Void> callback;

        @Override
        protected final Void doInBackground(Void... args) {
            // Runs on the AsyncTask background thread for the account current at that moment.
            updateHelper.updateTrips(userManager.accountId);
            return null;
        }

        @Override
        protected final void onPostExecute(Void result) {
            // Runs on the main thread, so the callback can touch views; the Void result is passed
            // as null.
            if (callback != null) {
                callback.onResponse(null);
            }
        }
    }
}
