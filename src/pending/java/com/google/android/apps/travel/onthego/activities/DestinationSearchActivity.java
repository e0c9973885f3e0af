/*
 * Sets the destination search layout and puts a DestinationSearchFragment into its container.
 */
package com.google.android.apps.travel.onthego.activities;

import android.os.Bundle;

import unnamed.ViewIds;
import unnamed.Layouts;
import unnamed.DestinationSearchFragment;
import unnamed.FragmentHostActivity;

/**
 * Activity which handles the destination search.
 */
public class DestinationSearchActivity extends FragmentHostActivity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(Layouts.destinationSearchActivity);
    // Done only on the first creation, because after recreation the existing fragment is restored
    // and a second one would be stacked on it.
    if (savedInstanceState == null) {
      DestinationSearchFragment destinationSearchFragment = new DestinationSearchFragment();
      this.getSupportFragmentManager().beginTransaction()
          .replace(ViewIds.destinationSearchContainer, destinationSearchFragment)
          .commit();
    }
  }
}
