/*
 * Shows a map for one point of interest within a trip. onCreate requires an account name plus the
 * trip_id, destination_metadata and mid extras, and Preconditions throws if any of them is
 * missing. On a fresh start the presenter from mapPresenterProvider is configured and its fragment
 * added. After recreation the existing fragment is recovered and used as the presenter instead. On
 * both paths a DetailsFetchTask is then started for the account, trip, destination feature id and
 * place id, and it reports to a PoiMapCallback.
 */
package com.google.android.apps.travel.onthego.activities;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import com.google.common.base.Preconditions;

import unnamed.ViewIds;
import unnamed.Layouts;
import unnamed.Strings;
import unnamed.PoiMapCallback;
import unnamed.ToolbarActivity;
import unnamed.LifecycleAsyncTask;
import unnamed.PoiMapHost;
import unnamed.DetailsFetchTask;
import unnamed.DetailsRequest;
import unnamed.Destination;
import javax.inject.Provider;

public class PoiMapActivity extends ToolbarActivity {
  public Provider accountNameProvider;
  public Provider mapTaskProvider;
  public Provider mapPresenterProvider;
  public String tripId;
  public String accountName;
  public String poiId;
  public PoiMapHost mapPresenter;
  public View mapContainer;
  public Destination destinationMetadata;
  public Fragment mapFragment;
  public PoiMapActivity() {
    super(Layouts.activityPoiMap);
  }
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.accountName = Preconditions.checkNotNull((String) this.accountNameProvider.get());
    Bundle extras = this.getIntent().getExtras();
    this.tripId = Preconditions.checkNotNull(extras.getString("trip_id"));
    this.destinationMetadata = Preconditions.checkNotNull((Destination) extras.getParcelable("destination_metadata"));
    this.poiId = Preconditions.checkNotNull(extras.getString("mid"));
    this.mapContainer = this.findViewById(ViewIds.mapContainer);
    // Only a fresh start creates the presenter, because after recreation the fragment manager has
    // already restored the map fragment and adding another would duplicate it.
    if (savedInstanceState == null) {
      this.mapPresenter = (PoiMapHost) this.mapPresenterProvider.get();
      this.mapPresenter.setArgs(this.tripId, this.destinationMetadata);
      this.mapFragment = this.mapPresenter.asFragment();
      this.getSupportFragmentManager().beginTransaction().replace(ViewIds.mapFragmentContainer, this.mapFragment, null).commit();
    } else {
      this.mapFragment = this.getSupportFragmentManager().findFragmentById(ViewIds.mapFragmentContainer);
      // The cast assumes the fragment in the map container implements PoiMapHost, as the one added
      // on a fresh start does.
      this.mapPresenter = (PoiMapHost) this.mapFragment;
    }

    // Runs on every onCreate, including after recreation, so details are fetched again each time
    // the activity is rebuilt.
    LifecycleAsyncTask task = ((DetailsFetchTask) this.mapTaskProvider.get()).attachActivity(this);
    task.callback = new PoiMapCallback(this);
    task.setTitleResId(Strings.poiMapProgressTitle).execute(new DetailsRequest[]{new DetailsRequest(this.accountName, this.tripId, this.destinationMetadata.featureId, this.poiId)});
  }
}
