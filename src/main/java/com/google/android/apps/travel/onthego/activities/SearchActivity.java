/*
 * Hosts the search screen for one trip destination. Both ids must arrive in the launching intent,
 * and createIntent builds an intent that carries them. On the first creation a SearchFragment gets
 * the ids as arguments and is shown in the search container. The up button closes the activity.
 */
package com.google.android.apps.travel.onthego.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import unnamed.Colors;
import unnamed.ViewIds;
import unnamed.Layouts;
import com.google.android.apps.travel.onthego.activities.BaseActivity;
import com.google.android.apps.travel.onthego.fragments.SearchFragment;
import com.google.android.apps.travel.onthego.libs.model.DestinationId;
import com.google.common.base.Preconditions;
import unnamed.Logger;

/**
 * Hosts the search screen for a destination of a trip.
 */
public class SearchActivity extends BaseActivity {

  public SearchActivity() {
    super(Layouts.searchActivity);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    String tripId = getIntent().getStringExtra("trip_id");
    String destinationId = getIntent().getStringExtra("destination_id");
    // Both ids are required, and the early return skips the theme and fragment setup.
    if (tripId == null || destinationId == null) {
      Logger.error("Trip id was not provided.");
      finish();
      return;
    }

    setThemeColor(Colors.searchTheme);

    // After recreation the restored fragment is reused, so adding another here would stack a
    // second copy.
    if (savedInstanceState == null) {
      Bundle args = new Bundle();
      args.putString("trip_id", tripId);
      args.putString("destination_id", destinationId);
      SearchFragment searchFragment = new SearchFragment();
      searchFragment.setArguments(args);

      showFragment(ViewIds.searchContainer, searchFragment);
    }
  }

  @Override
  protected final void setUpNavigation() {
    // no-op
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    boolean result = true;
    // The up button finishes the activity, and any other item goes to the base class.
    if (item.getItemId() == android.R.id.home) {
      finish();
    } else {
      result = super.onOptionsItemSelected(item);
    }
    return result;
  }

  /** Creates an intent for launching this activity. */
  public static Intent createIntent(Context context, String tripId, DestinationId destinationId) {
    Intent i = new Intent(context, SearchActivity.class);
    i.putExtra("trip_id", Preconditions.checkNotNull(tripId));
    // A null tripId throws from checkNotNull, and a null destinationId throws when toString is
    // called, so no intent is returned without both ids.
    i.putExtra("destination_id", Preconditions.checkNotNull(destinationId.toString()));
    return i;
  }
}
