/*
 * Lets the user pick a place to report as missing from a list and keeps that report in one
 * feedback object. On a fresh start the object is built from an optional list name in the
 * launching intent; after recreation it is restored from the saved state bundle. Tapping the place
 * name leads to openPlacePicker, and onActivityResult copies the chosen place's name, id and
 * scaled coordinates into the same object. onSaveInstanceState writes the object back so the pick
 * survives recreation, and submitting is handed to a click listener that gets this activity.
 */
package com.google.android.apps.travel.onthego.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.apps.travel.onthego.application.OnTheGoApplication;
import com.google.android.gms.maps.model.LatLng;

import unnamed.Colors;
import unnamed.ViewIds;
import unnamed.Layouts;
import unnamed.ToolbarActivity;
import unnamed.PlaceNameClickListener;
import unnamed.SubmitFeedbackClickListener;
import unnamed.MissingLandmarkFeedbackComponent;
import com.google.android.apps.travel.onthego.libs.feedback.ParcelableMissingLandmarkFeedback;
import unnamed.UserManager;
import unnamed.Logger;
import unnamed.PlacePickerHelper;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlacePicker;
import com.google.travel.onthego.proto.nano.CommonProtos;
import com.google.travel.onthego.proto.nano.FeedbackProto;

/**
 * Collects feedback about a landmark that is missing from a list.
 */
public class MissingLandmarkFeedbackActivity extends ToolbarActivity {

  private Button submitButton;
  public EditText listNameInput;
  private TextView placeNameView;

  /**
   * Created or restored in onCreate, then filled in by onActivityResult and saved by
   * onSaveInstanceState, so those later callbacks rely on it being set here.
   */
  public ParcelableMissingLandmarkFeedback feedback;
  public PlacePickerHelper placeResolver;
  public UserManager settings;

  public MissingLandmarkFeedbackActivity() {
    super(Layouts.missingLandmarkFeedbackActivity);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    ((MissingLandmarkFeedbackComponent) ((OnTheGoApplication) getApplication()).injectorProvider.get()).inject(this);

    toolbar.setTitleTextColor(getResources().getColor(Colors.toolbarTitle));

    submitButton = (Button) this.findViewById(ViewIds.submitButton);
    listNameInput = (EditText) this.findViewById(ViewIds.listNameInput);
    placeNameView = (TextView) this.findViewById(ViewIds.placeName);

    placeNameView.setOnClickListener(new PlaceNameClickListener(this));

    submitButton = (Button) this.findViewById(ViewIds.submitButton);
    submitButton.setOnClickListener(new SubmitFeedbackClickListener(this));

    // A null bundle means a first launch, so a new message is built; otherwise the parcel stored
    // under PARCELABLE_FEEDBACK is read back.
    if (savedInstanceState == null) {
      FeedbackProto.MissingLandmarkFeedback feedbackMessage = new FeedbackProto.MissingLandmarkFeedback();
      // Load the name of the missing list if available
      String listName = this.getIntent().getStringExtra(NAME_KEY);
      // A missing or empty list name leaves listInfo unset rather than holding an empty name.
      if (!TextUtils.isEmpty(listName)) {
        feedbackMessage.listInfo = new FeedbackProto.ListInfo();
        feedbackMessage.listInfo.name = listName;
      }
      feedback = new ParcelableMissingLandmarkFeedback(feedbackMessage);
    } else {
      feedback = savedInstanceState.getParcelable(PARCELABLE_FEEDBACK);
      // With no saved parcel there is nothing to edit, so the screen closes.
      if (feedback == null) {
        finish();
      } else {
        // Repopulate the activity based on current feedback
        if (feedback.feedback.location != null) {
          // location is set only together with suggestedName in onActivityResult, so a non-null
          // location shows that a place was already picked and its name is shown again.
          placeNameView.setText(feedback.feedback.suggestedName);
        }
      }
    }
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Uses the same key that onCreate reads after recreation.
    outState.putParcelable(PARCELABLE_FEEDBACK, feedback);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    switch (requestCode) {
      case PLACE_PICKER_REQUEST:
        if (resultCode == Activity.RESULT_OK) {
          Place selectedPlace = placeResolver.getPlace(this, data);
          placeNameView.setText(selectedPlace.getName());
          FeedbackProto.MissingLandmarkFeedback place = feedback.feedback;
          place.suggestedName = selectedPlace.getName().toString();
          place.placeId = selectedPlace.getId();
          LatLng placeLatLng = selectedPlace.getLatLng();
          // New Location and LatLng objects replace any earlier pick rather than merging with it.
          place.location = new CommonProtos.Location();
          place.location.latlng = new CommonProtos.LatLng();
          // Degrees are scaled by ten million and truncated toward zero into an int, so a latitude
          // of 48.8584 becomes 488584000; longitudes up to 180 give 1800000000, which still fits.
          place.location.latlng.latE7 = (int) (placeLatLng.latitude * 1e7);
          place.location.latlng.lngE7 = (int) (placeLatLng.longitude * 1e7);
          String placeIdDebug = "place id:" + selectedPlace.getId();
        } else {
          // Any result other than RESULT_OK, such as the user backing out of the picker, closes
          // the screen.
          String resultDebug = "Not OK result from PlacePicker:" + resultCode;
          finish();
        }
        break;
      default:
        // Only PLACE_PICKER_REQUEST is started from here, so any other code is logged and the
        // screen closes.
        Logger.error("Unknown request code");
        finish();
    }
  }

  public final void openPlacePicker() {
    PlacePicker.IntentBuilder builder = new PlacePicker.IntentBuilder();
    try {
      Intent intent = builder.build(this);
      // The chosen place comes back through onActivityResult under PLACE_PICKER_REQUEST.
      startActivityForResult(intent, PLACE_PICKER_REQUEST);
    } catch (GooglePlayServicesRepairableException e) {
      // Both failures are only logged, so the picker just does not open.
      Logger.error("Exception from PlacePicker builder", e);
    } catch (GooglePlayServicesNotAvailableException e) {
      Logger.error("Exception from PlacePicker builder", e);
    }
  }

  private static final String NAME_KEY = "list_name";
  private static final String PARCELABLE_FEEDBACK = "PARCELABLE_FEEDBACK";
  private static final int PLACE_PICKER_REQUEST = 1;

}
