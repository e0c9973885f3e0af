/*
 * Destination search screen that fills in the hooks of SearchPickerActivity. startSearch runs a
 * destination search with the current query, the device locale and the last known location.
 * onItemPicked returns the chosen place's id, name, mid and coordinates as the activity result,
 * then finishes. createItemView builds one result row, and newIntent builds a plain launch intent;
 * the result comes back through setResult.
 */
package com.google.android.apps.travel.onthego.activities;

import android.content.Context;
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

import unnamed.Consumer;
import unnamed.ContentId;
import unnamed.Drawables;
import unnamed.DestinationSearchParams;
import unnamed.DestinationSearchTask;
import unnamed.Layouts;
import unnamed.LifecycleAsyncTask;
import unnamed.LocaleUtils;
import unnamed.LocationUtils;
import unnamed.LocationProto;
import unnamed.PlaceEntry;
import javax.inject.Provider;
import unnamed.SearchPickerActivity;
import unnamed.StopId;
import unnamed.Strings;
import unnamed.ViewIds;

public class DestinationPickerActivity extends SearchPickerActivity {
  public Provider serviceProvider;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    searchField.setHint(Strings.destination_search_hint);
  }

  @Override
  protected final LifecycleAsyncTask startSearch(Consumer callback, Runnable cancelAction) {
    // The last location known to the location finder is converted into a proto and sent with the
    // query.
    final LocationProto latLngProto = LocationUtils.toLatLngProto(locationFinder.lastLocation);
    // Each search gets a new task. The callback and cancel action are set before execution so the
    // base picker receives results and cancellation.
    LifecycleAsyncTask task =
        ((DestinationSearchTask) serviceProvider.get()).attachActivity(this);
    task.callback = callback;
    task.cancelAction = cancelAction;
    // THREAD_POOL_EXECUTOR lets this search run alongside other tasks instead of queuing on
    // AsyncTask's default serial executor.
    return (LifecycleAsyncTask)
        task.executeOnExecutor(
            AsyncTask.THREAD_POOL_EXECUTOR,
            new DestinationSearchParams[] {new DestinationSearchParams(
                accountName, query, LocaleUtils.getLocale(this), latLngProto)});
  }

  @Override
  protected final void onSearchFailed() {
    Snackbar.make(contentView, Strings.destination_search_error, BaseTransientBottomBar.LENGTH_SHORT).show();
  }

  @Override
  protected final void onItemPicked(Object entryObj) {
    PlaceEntry entry = (PlaceEntry) entryObj;

    // Entries without a location are ignored, and the picker stays open.
    if (entry.location != null) {
      super.onItemPicked(entry);
      Intent data = new Intent();
      // When the location has no destination id, null is what gets encoded.
      data.putExtra(
          "destination_id",
          StopId.encodeField(entry.location.hasDestinationId() ? ContentId.parse(entry.location.getDestinationId()) : null));
      data.putExtra("destination_name", entry.label);
      data.putExtra("mid", entry.location.getMid());
      data.putExtra("destination_lat_e7", entry.location.getLocation().getWidth());
      data.putExtra("destination_lng_e7", entry.location.getLocation().getHeight());
      setResult(RESULT_OK, data);
      finish();
    }
  }

  @Override
  protected final View createItemView(Object entryObj) {
    PlaceEntry entry = (PlaceEntry) entryObj;

    // Inflating with a null parent means the row's root layout params are ignored.
    View entryView = (View) LayoutInflater.from(this).inflate(Layouts.search_entry, null);

    TextView firstItem =
        (TextView) entryView.findViewById(ViewIds.entry_label);
    firstItem.setText(entry.toString());

    ImageView icon =
        (ImageView) entryView.findViewById(ViewIds.entry_icon);
    icon.setImageResource(Drawables.ic_place);

    TextView sublabel =
        (TextView) entryView.findViewById(ViewIds.entry_sublabel);
    String sublabelText = entry.location != null ? entry.location.getDescription() : "";
    sublabel.setText(sublabelText);
    // The sublabel is hidden when the entry has no location or its description is empty.
    sublabel.setVisibility(TextUtils.isEmpty(sublabelText) ? View.GONE : View.VISIBLE);
    return entryView;
  }

  public static Intent newIntent(Context context) {
    return new Intent(context, DestinationPickerActivity.class);
  }
}
