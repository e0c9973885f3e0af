/*
 * Shows a trip-selection screen for the trip named by the intent's "trip_id" extra and, once a
 * selection is confirmed, summarizes the combined trips in a confirmation dialog. The selection
 * fragment is added on first creation and found again by container id after recreation; in both
 * cases this activity is attached as its listener. The dialog's positive button hands the
 * selection to MergeTripsDialogClickListener, and the negative button only closes it.
 */
package com.google.android.apps.travel.onthego.activities;

import android.support.v7.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import com.google.common.base.Preconditions;

import java.util.Iterator;
import java.util.Locale;
import java.util.TreeSet;

import unnamed.DateTimeFormatter;
import unnamed.ItemNames;
import unnamed.TripRow;
import unnamed.MergeTripsDialogClickListener;
import javax.inject.Provider;
import unnamed.TripSelectionDoneListener;
import unnamed.Strings;
import unnamed.TripDatabase;
import unnamed.TripDestination;
import unnamed.TripSelectionFragment;
import unnamed.TripStatusGateway;
import unnamed.ToolbarActivity;
import unnamed.Layouts;
import unnamed.ViewIds;

public class MergeTripsActivity extends ToolbarActivity implements TripSelectionDoneListener {
    public Provider accountProvider;
    public TripSelectionFragment mergeTripsFragment;
    public TripDatabase tripRepository;
    public TripStatusGateway tripDataStore;
    public Locale displayLocale;
    public String tripId;
    public Provider userIdProvider;
    public String userId;

    public MergeTripsActivity() {
        super(Layouts.Q);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A user id is required; checkNotNull throws if the provider yields null.
        this.userId = Preconditions.checkNotNull((String) this.userIdProvider.get());
        this.tripId = getIntent().getStringExtra("trip_id");
        if (bundle == null) {
            this.mergeTripsFragment = new TripSelectionFragment();
            Bundle bundle2 = new Bundle();
            bundle2.putString("trip_id", this.tripId);
            this.mergeTripsFragment.setArguments(bundle2);
            replaceFragment(ViewIds.gU, this.mergeTripsFragment, null);
        } else {
            this.mergeTripsFragment = (TripSelectionFragment) getSupportFragmentManager().findFragmentById(ViewIds.gU);
        }
        // Set in both branches because a restored fragment instance does not carry this field.
        this.mergeTripsFragment.listener2 = this;
    }

    @Override
    public final void onSelectionDone(ItemNames itemNames) {
        View inflate = getLayoutInflater().inflate(Layouts.P, null);
        TextView textView = (TextView) inflate.findViewById(ViewIds.cN);
        TextView textView2 = (TextView) inflate.findViewById(ViewIds.cL);
        TextView textView3 = (TextView) inflate.findViewById(ViewIds.cM);
        // The title comes from the first selected item, so the selection must not be empty.
        textView.setText(((TripRow) itemNames.items.get(0)).title);
        Locale locale = this.displayLocale;
        // The date span runs from the earliest start to the latest end. Trips 10–15 and 12–20 give
        // 10–20; the starting values are replaced by the first item.
        long j = Long.MAX_VALUE;
        long j2 = 0;
        Iterator it = itemNames.items.iterator();
        while (it.hasNext()) {
            TripRow listItem = (TripRow) it.next();
            j = Math.min(j, listItem.start);
            j2 = Math.max(j2, listItem.end);
        }
        textView2.setText(DateTimeFormatter.formatDateRange(this, locale, j, j2));
        // The TreeSet removes duplicate destination titles and sorts them: "Rome", "Paris", "Rome"
        // becomes "Paris, Rome".
        TreeSet treeSet = new TreeSet();
        Iterator it2 = itemNames.items.iterator();
        while (it2.hasNext()) {
            Iterator it3 = ((TripRow) it2.next()).destinations.iterator();
            while (it3.hasNext()) {
                treeSet.add(((TripDestination) it3.next()).info.title);
            }
        }
        textView3.setText(TextUtils.join(", ", treeSet));
        new AlertDialog.Builder(this).setTitle(Strings.bs).setView(inflate).setPositiveButton(Strings.bx, new MergeTripsDialogClickListener(this, itemNames)).setNegativeButton(Strings.G, null).create().show();
    }
}
