/*
 * When Android runs a sync, refreshes trips and destination data for the selected account, then
 * asks UploadService to upload saved feedback. onPerformSync syncs trips through TripManager and
 * queries status-1 destinations that overlap the next seven days; each of these gets three
 * DownloadService context actions. The remaining status-1 and status-2 destinations get only the
 * user-context action. updateForDestination turns each destination into one startService call.
 */
package com.google.android.apps.travel.onthego.libs.service;

import android.accounts.Account;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.content.SyncResult;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.apps.travel.onthego.libs.datahelper.TripDataHelper;
import com.google.android.apps.travel.onthego.libs.model.TripDestination;
import com.google.android.apps.travel.onthego.libs.state.UserManager;
import com.google.android.apps.travel.onthego.libs.utils.SystemClock;
import unnamed.TripManager;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Sync adapter that refreshes trips and destination data for the selected account.
 */
public final class SyncAdapter extends AbstractThreadedSyncAdapter {
    /**
     * Seven days in milliseconds (604,800,000): how far ahead a destination's start may lie for it
     * to get the full refresh.
     */
    private static final long TRIP_UPDATE_TIME_THRESHOLD = TimeUnit.DAYS.toMillis(7);

    private final Context context;
    private final TripDataHelper tripDataHelper;
    private final TripManager tripManager;
    private final UserManager userManager;
    private final SystemClock clock;

    public SyncAdapter(Context context, boolean autoInitialize,
                       TripManager tripManager, UserManager userManager,
                       TripDataHelper tripDataHelper, SystemClock clock) {
        super(context, true);
        this.context = context;
        this.tripManager = tripManager;
        this.userManager = userManager;
        this.tripDataHelper = tripDataHelper;
        this.clock = clock;
    }

    @Override
    public void onPerformSync(Account account, Bundle extras, String authority,
                              ContentProviderClient provider, SyncResult syncResult) {

        String accountName = account.name;
        String selectedAccountName = userManager.accountName;
        String selectedAccountId = userManager.accountId;

        // Only the account that UserManager has selected is synced. A sync for any other account,
        // or for an account with a null name, skips straight to the upload request.
        if(accountName != null && accountName.equals(selectedAccountName)) {
            tripManager.syncTrips(selectedAccountId);


            // Destinations starting within the threshold that have not ended yet
            String selection = "(DestinationStatus = 1) AND (StartDate <= ? AND ? <= EndDate)";
            // The first placeholder takes refreshTimeMillis and the second takes startTimeMillis.
            // Example: now = 1,000,000,000 gives 1,604,800,000. A destination starting 3 days
            // ahead and ending 10 days ahead passes both bounds; one that ended yesterday fails
            // now <= EndDate.
            long startTimeMillis = System.currentTimeMillis();
            long refreshTimeMillis = startTimeMillis + TRIP_UPDATE_TIME_THRESHOLD;
            List<TripDestination> eligible = tripDataHelper.getDestinations(selectedAccountId,
                    selection,
                    new String[] {
                            Long.toString(refreshTimeMillis),
                            Long.toString(startTimeMillis)
                    });

            int size = eligible.size();
            String valueOf = String.valueOf(TextUtils.join(", ", eligible));

            // The three actions are sent in this order, and each runs over the whole list before
            // the next one starts.
            if(!eligible.isEmpty()) {
                updateForDestination("action.UPDATE_USER_CONTEXT", selectedAccountId, eligible);
                updateForDestination("action.UPDATE_LANDMARK_CONTEXT", selectedAccountId, eligible);
                updateForDestination("action.UPDATE_LOCATION_CONTEXT", selectedAccountId, eligible);
            }

            List<TripDestination> rest = tripDataHelper.getDestinations(selectedAccountId,
                    "DestinationStatus = 1 OR DestinationStatus = 2", null);
            // removeAll compares by equals, so a destination equal to an eligible one is dropped
            // and does not get the user-context action a second time.
            rest.removeAll(eligible);

            // Runs even when rest is empty; the loop then starts no service.
            updateForDestination("action.UPDATE_USER_CONTEXT", selectedAccountId, rest);
        }

        // Sent on every sync, including syncs for accounts that are not selected.
        context.startService(new Intent(context, UploadService.class)
                .setAction("action.UPLOAD_SAVED_FEEDBACKS"));
    }

    private void updateForDestination(String action, String userId, List<TripDestination> tripDestinations){
        String valueOf = String.valueOf(action);
        if (valueOf.length() != 0) {
            "Beginning ".concat(valueOf);
        } else {
            new String("Beginning ");
        }
        Intent intent = new Intent(context, DownloadService.class);
        intent.setAction(action);
        intent.putExtra("user_id", userId);
        // One Intent is reused: each pass overwrites trip_id and destination_id before
        // startService, so each call carries the current destination's ids. destinationId must be
        // non-null for toString.
        for (TripDestination dest : tripDestinations){
            intent.putExtra("trip_id", dest.tripId);
            intent.putExtra("destination_id", dest.destinationId.toString());
            context.startService(intent);
        }
        String valueOf2 = String.valueOf(action);
        if (valueOf2.length() != 0) {
            "Ending ".concat(valueOf2);
        } else {
            new String("Ending ");
        }
    }
}
