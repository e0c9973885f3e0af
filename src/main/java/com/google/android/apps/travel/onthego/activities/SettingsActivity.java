package com.google.android.apps.travel.onthego.activities;

import android.os.Bundle;

import com.google.android.apps.travel.onthego.R;

import unnamed.SettingsFragment;
import unnamed.ToolbarActivity;

/** Settings and about screen: hosts the settings fragment under the toolbar. */
public class SettingsActivity extends ToolbarActivity {

  public SettingsActivity() {
    super(R.layout.settings_activity);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // After a restore the framework has already put the fragment back.
    if (savedInstanceState == null) {
      getFragmentManager().beginTransaction()
          .replace(R.id.settings_container, new SettingsFragment())
          .commit();
    }
  }
}
