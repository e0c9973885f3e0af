/*
 * Shows a preference screen built entirely from the preferences XML resource.
 */
package com.google.android.apps.travel.onthego.fragments;

import android.os.Bundle;
import android.preference.PreferenceFragment;

import com.google.android.apps.travel.onthego.R;

/**
 * Settings Screen allowing users to customise their preferences.
 */
public final class SettingsFragment extends PreferenceFragment {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, which sets up the preference manager needed to inflate the
        // XML.
        addPreferencesFromResource(R.xml.preferences);
    }
}
