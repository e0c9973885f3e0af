/*
 * Search screen for picking an attraction to add to an itinerary. It builds on
 * SearchPickerActivity: startSearch filters candidates for the destination's feature id using the
 * query, the account and the mids already selected. onItemPicked returns the chosen entry's key as
 * "mid". createItemView builds rows whose sublabel appears only when the extended search flag is
 * on. searchesOnEmptyQuery returns true, so empty queries also run a search.
 */
package com.google.android.apps.travel.onthego.activities;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.design.widget.BaseTransientBottomBar;
import android.support.design.widget.Snackbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Set;

import unnamed.CandidateFilterParams;
import unnamed.CandidateFilterTask;
import unnamed.Consumer;
import unnamed.Destination;
import unnamed.Drawables;
import unnamed.FeatureFlags;
import unnamed.Layouts;
import unnamed.LifecycleAsyncTask;
import unnamed.PlaceEntry;
import javax.inject.Provider;
import unnamed.SearchPickerActivity;
import unnamed.Strings;
import unnamed.ViewIds;

public class ItineraryAttractionPickerActivity extends SearchPickerActivity {
  public Set selectedMids;
  public Destination destinationMetadata;
  public Provider serviceProvider;
  public FeatureFlags featureFlags;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Intent intent = getIntent();
    // This must be non-null before any search, because startSearch reads its featureId.
    destinationMetadata = (Destination) intent.getParcelableExtra("destination_metadata");
    // The "mids" extra is required, since the HashSet copy constructor throws NullPointerException
    // on a null list.
    selectedMids = new HashSet(intent.getStringArrayListExtra("mids"));

    searchField.setHint(Strings.attraction_search_hint);
  }

  @Override
  protected final LifecycleAsyncTask startSearch(Consumer callback, Runnable cancelAction) {
    LifecycleAsyncTask task =
        ((CandidateFilterTask) serviceProvider.get())
            .attachActivity(this);
    task.callback = callback;
    task.cancelAction = cancelAction;
    return (LifecycleAsyncTask)
        task.executeOnExecutor(
            AsyncTask.THREAD_POOL_EXECUTOR,
            new CandidateFilterParams[] {new CandidateFilterParams(
                query,
                destinationMetadata.featureId,
                accountName,
                selectedMids)});
  }

  @Override
  protected final void onSearchFailed() {
    Snackbar.make(contentView, Strings.attraction_search_error, BaseTransientBottomBar.LENGTH_SHORT).show();
  }

  @Override
  protected final void onItemPicked(Object object) {
    PlaceEntry entry = (PlaceEntry) object;
    super.onItemPicked(entry);
    Intent data = new Intent();
    // The entry's key is returned under "mid", matching the mids passed in as already selected.
    data.putExtra("mid", entry.key);
    setResult(RESULT_OK, data);
    finish();
  }

  @Override
  protected final View createItemView(Object object) {
    PlaceEntry entry = (PlaceEntry) object;

    View entryView = (View) LayoutInflater.from(this).inflate(Layouts.search_entry, null);
    ImageView icon =
        (ImageView) entryView.findViewById(ViewIds.entry_icon);
    icon.setImageResource(Drawables.ic_place);
    icon.setContentDescription(getString(Strings.place_icon_description));
    TextView firstItem =
        (TextView) entryView.findViewById(ViewIds.entry_label);
    firstItem.setText(entry.label);
    // With the flag off, the sublabel view is left as the layout inflated it.
    if (featureFlags.isExtendedSearchEnabled()) {
      // The entry's own sublabel wins; otherwise its location is formatted. The view is shown
      // whenever the result is non-null.
      String sublabelText = !TextUtils.isEmpty(entry.sublabel) ? entry.sublabel : SearchPickerActivity.formatLocation(entry.location);
      TextView sublabelTextView =
          (TextView) entryView.findViewById(ViewIds.entry_sublabel);
      sublabelTextView.setText(sublabelText);
      sublabelTextView.setVisibility(sublabelText != null ? View.VISIBLE : View.GONE);
    }
    return entryView;
  }

  @Override
  protected final boolean searchesOnEmptyQuery() {
    return true;
  }
}
