package com.google.android.apps.travel.onthego.activities;

import android.os.Bundle;

import com.google.android.apps.travel.onthego.R;

import unnamed.ToolbarActivity;
import unnamed.TripEmailsFragment;

/**
 * Lists the e-mails that a trip was built from. The intent's extras (trip_id) become the
 * fragment's arguments.
 */
public class TripEmailsActivity extends ToolbarActivity {

    public TripEmailsActivity() {
        super(R.layout.trip_emails_activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            TripEmailsFragment fragment = new TripEmailsFragment();
            fragment.setArguments(getIntent().getExtras());
            replaceFragment(R.id.fragmentContainer, fragment, null);
        }
    }
}
