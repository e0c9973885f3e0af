package com.google.android.apps.travel.onthego.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.apps.travel.onthego.R;
import com.google.android.libraries.social.sendkit.ui.SendKitActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import javax.inject.Provider;

import unnamed.Candidate;
import unnamed.ConfigParcelable;
import unnamed.EventLogger;
import unnamed.LifecycleAsyncTask;
import unnamed.MoodSelectionListener;
import unnamed.TripMessage;
import unnamed.ReservationsLoadedConsumer;
import unnamed.ShareFailureRunnable;
import unnamed.ShareReservationParams;
import unnamed.ShareReservationsClickListener;
import unnamed.ShareSuccessCallback;
import unnamed.ToolbarActivity;
import unnamed.TripListPresenter;
import unnamed.TripMetadataParams;

/**
 * Previews a trip's itinerary as share rows and sends it to the contacts picked in the sharing
 * sheet. The rows come from ReservationsLoadedConsumer; the share button opens SendKitActivity
 * (request 1), and its result goes to the share task, which ends in ShareSuccessCallback or
 * ShareFailureRunnable.
 */
public class ShareReservationsActivity extends ToolbarActivity implements MoodSelectionListener {
  private static final int SEND_KIT_REQUEST_CODE = 1;

  public Locale locale;
  public EventLogger analytics2;
  public Provider shareTaskFactory;
  public Provider reservationsTaskFactory;
  public Provider accountNameProvider;
  public Provider userIdProvider;

  public String tripId;
  public String accountName;
  public String userKey;
  public TripMessage reservations;
  public TripListPresenter reservationsView;

  public ShareReservationsActivity() {
    super(R.layout.activity_share_reservations);
  }

  public static Intent createIntent(Context context, String tripId) {
    Intent intent = new Intent(context, ShareReservationsActivity.class);
    intent.putExtra("trip_id", tripId);
    return intent;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    tripId = getIntent().getStringExtra("trip_id");
    accountName = (String) accountNameProvider.get();
    userKey = (String) userIdProvider.get();

    reservationsView = new TripListPresenter(this, locale, contentView, this);
    findViewById(R.id.fab).setOnClickListener(new ShareReservationsClickListener(this));

    // The rows are built once the trip is loaded; a failed load finishes the screen.
    LifecycleAsyncTask task = ((LifecycleAsyncTask) reservationsTaskFactory.get()).attachActivity(this);
    task.callback = new ReservationsLoadedConsumer(this);
    task.setFinishOnError()
        .execute(new TripMetadataParams[] {new TripMetadataParams(accountName, tripId)});
  }

  /** A tapped row opens its reservation; the action type is the itinerary item kind. */
  @Override
  public final void onMoodSelected(String tripId, String reservationId, int actionType) {
    startActivity(ReservationActivity.createIntent(this, this.tripId, 0, reservationId, actionType));
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode != SEND_KIT_REQUEST_CODE || resultCode != RESULT_OK || data == null) {
      return;
    }
    // One address per picked recipient; a recipient without one is skipped.
    ConfigParcelable result = (ConfigParcelable) data.getParcelableExtra(SendKitActivity.EXTRA_RESULT);
    List<String> recipients = new ArrayList<>();
    for (Object entry : result.getState().getEntriesList()) {
      String address = ((Candidate) entry).getValue();
      if (!TextUtils.isEmpty(address)) {
        recipients.add(address);
      }
    }
    if (recipients.isEmpty()) {
      return;
    }
    LifecycleAsyncTask task = ((LifecycleAsyncTask) shareTaskFactory.get()).attachActivity(this);
    task.callback = new ShareSuccessCallback(this);
    task.cancelAction = new ShareFailureRunnable(this);
    task.execute(new ShareReservationParams[] {
        new ShareReservationParams(userKey, tripId, recipients.toArray(new String[0]), reservations.label)});
  }
}
