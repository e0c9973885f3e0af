/*
 * Shows a picked place as a name line, an optional description line and a map image, and keeps it
 * in step with results from picker activities and a background landmark lookup. Options from the
 * layout XML are read before the views exist, and the saved-state bundle restores text, location
 * data and an unfinished lookup. Picker results come in through onActivityResult, go through
 * updatePlace and setLocation to the listener and map, and may start a LandmarkLocationTask. That
 * task reports back through callback objects that hold this fragment.
 */
package com.google.android.apps.travel.onthego.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.common.base.Preconditions;

import unnamed.AttributeIds;
import unnamed.BaseFragment;
import unnamed.Destination;
import unnamed.ObjectUtils;
import unnamed.ImageLoader;
import unnamed.ItineraryLinks;
import unnamed.Anchor;
import unnamed.LandmarkLocationTask;
import unnamed.Layouts;
import unnamed.LocationProto;
import unnamed.Logger;
import unnamed.PlacePickerAddressClickListener;
import unnamed.PlacePickerCategoryClickListener;
import unnamed.PlacePickerResetRunnable;
import unnamed.PlacePickerResultCallback;
import unnamed.PlaceSelectionListener;
import unnamed.ProtoUtil;
import javax.inject.Provider;
import unnamed.LandmarkLocationParams;
import unnamed.TimeRange;
import unnamed.ViewIds;

/**
 * A widget that allows the user to pick a landmark.
 */
public class PlacePickerFragment extends BaseFragment {
    public TextView nameView;
    public TextView descriptionView;
    public String descriptionHint;
    public ImageView mapImageView;
    public View rootView;

    public int placeType;
    public String hintText;
    public Drawable iconDrawable;
    public boolean descriptionVisible;
    public boolean useSelectedLocation;

    public PlaceSelectionListener locationListener;

    public LocationProto location;
    public String locationTag;
    public TimeRange placeDetails;

    public LandmarkLocationTask runningTask;

    public String placeId;

    public Provider<LandmarkLocationTask> taskFactory;
    public Provider<String> sessionTokenSource;
    public Destination dataCache;
    public ImageLoader imageLoader;
    public ItineraryLinks imageUrlBuilder;

    @Override
    public void onInflate(Context context, AttributeSet attrs, Bundle savedInstanceState) {
        super.onInflate(context, attrs, savedInstanceState);
        TypedArray a = context.obtainStyledAttributes(attrs, AttributeIds.FRAGMENT_ATTRS);

        // Reads layout attributes before onCreateView, so the views pick them up when built;
        // placeType falls back to -1, and both flags fall back to true.
        placeType = a.getInt(AttributeIds.PLACE_TYPE, -1);

        hintText = a.getString(AttributeIds.HINT_TEXT);
        iconDrawable = a.getDrawable(AttributeIds.ICON);

        descriptionHint = a.getString(AttributeIds.DESCRIPTION_HINT);
        descriptionHint = a.getString(AttributeIds.DESCRIPTION_HINT);
        descriptionVisible = a.getBoolean(AttributeIds.DESCRIPTION_VISIBLE, true);
        useSelectedLocation = a.getBoolean(AttributeIds.USE_SELECTED_LOCATION, true);
        a.recycle();
    }

    /**
     * Needs onCreateView to have run first, since nameView is null until then.
     */
    public final void setLeadingIcon(int iconRes) {
        iconDrawable = getContext().getResources().getDrawable(iconRes);
        nameView.setCompoundDrawablesWithIntrinsicBounds(iconDrawable, null, null, null);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(Layouts.PLACE_PICKER, container, false);
        // checkNotNull makes a layout without these views fail here at creation rather than on
        // first use.
        nameView = Preconditions.checkNotNull((TextView) rootView.findViewById(ViewIds.NAME));
        nameView.setHint(hintText);
        nameView.setCompoundDrawablesWithIntrinsicBounds(iconDrawable, null, null, null);
        nameView.setOnClickListener(new PlacePickerCategoryClickListener(this));

        descriptionView = Preconditions.checkNotNull(
                (TextView) rootView.findViewById(ViewIds.DESCRIPTION));
        if (descriptionHint != null) {
            descriptionView.setHint(descriptionHint);
        }
        descriptionView.setOnClickListener(new PlacePickerAddressClickListener(this));
        if (!descriptionVisible) {
            descriptionView.setVisibility(View.GONE);
        }

        mapImageView = Preconditions.checkNotNull(
                (ImageView) rootView.findViewById(ViewIds.MAP_IMAGE));

        // Bundle keys match onSaveInstanceState: N name, A description, M location tag, F place
        // details, L location, Q lookup in flight.
        if (savedInstanceState != null) {
            nameView.setText(savedInstanceState.getString("N"));

            String description = savedInstanceState.getString("A");
            descriptionView.setText(description);

            locationTag = savedInstanceState.getString("M");

            // F and L are written only when non-null, so their absence leaves the fields null.
            if (savedInstanceState.containsKey("F")) {
                placeDetails = ProtoUtil.parseFrom(savedInstanceState.getByteArray("F"),
                        TimeRange.getDefaultInstance());
            }

            if (savedInstanceState.containsKey("L")) {
                location = ProtoUtil.parseFrom(savedInstanceState.getByteArray("L"),
                        LocationProto.getDefaultInstance());
            }

            // Restarts the lookup with the restored tag and description, because the task running
            // before recreation is not carried over. placeId is set here, as onActivityCreated comes
            // after this.
            if ((savedInstanceState.getBoolean("Q"))) {
                placeId = Preconditions.checkNotNull(sessionTokenSource.get());
                startLookup(locationTag, description);
            }

            // Runs only on restore; on first creation location is null and the map view keeps its
            // layout visibility.
            refreshMapImage();
        }

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Also set in onCreateView when a lookup is restarted; fails fast if the provider yields
        // null.
        placeId = Preconditions.checkNotNull(sessionTokenSource.get());
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putString("N", getPlaceName());
        bundle.putString("A", getDescription());
        bundle.putString("M", locationTag);
        if (placeDetails != null) {
            bundle.putByteArray("F", placeDetails.toByteArray());
        }
        if (location != null) {
            bundle.putByteArray("L", location.toByteArray());
        }
        // Q is saved only while a task exists and is not finished, so a finished or absent lookup
        // is not restarted on recreation.
        if (runningTask != null && !runningTask.isFinished()) {
            bundle.putBoolean("Q", true);
        }
    }

    /**
     * Both getters read the live views, so they throw if called before onCreateView.
     */
    public final String getPlaceName() {
        return nameView.getText().toString();
    }

    public final String getDescription() {
        return descriptionView.getText().toString();
    }

    /**
     * A null placeName keeps the current name, but address, time and placeTimeRange always replace
     * the current values, even when null.
     */
    public final void updatePlace(
            String placeName, String address, LocationProto placeLocation, String time,
            TimeRange placeTimeRange) {
        if (placeName != null) {
            nameView.setText(placeName);
        }
        descriptionView.setText(address);
        // Goes through setLocation so the listener fires only on a real change.
        setLocation(placeLocation);
        locationTag = time;
        this.placeDetails = placeTimeRange;

        refreshMapImage();
    }

    /**
     * Notifies with the new value, which may be null, unless ObjectUtils.equalsNullSafe reports it
     * equal to the stored one; an equal value is neither stored nor reported.
     */
    public final void setLocation(LocationProto location) {
        if (!ObjectUtils.equalsNullSafe(this.location, location)) {
            this.location = location;
            if (locationListener != null) {
                locationListener.onPlaceSelected(location);
            }
        }
    }

    /**
     * Null hides the map; otherwise the image URL is built from the stored location and loaded
     * into mapImageView.
     */
    public final void refreshMapImage() {
        if (this.location == null) {
            mapImageView.setVisibility(View.GONE);
        } else {
            mapImageView.setVisibility(View.VISIBLE);
            String urlSpec = imageUrlBuilder.buildImageUrl(Anchor.fromProto(this.location));
            imageLoader.loadUrl(urlSpec, mapImageView);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result codes -2 and -3 change state; any other result for a known request is
        // dropped.
        switch (requestCode) {
            case 2:
                if (resultCode == -2 || resultCode == -3) {
                    // Name and description are combined into the description field.
                    String newDescription = data.getStringExtra("place_name");
                    String formattedAddress = data.getStringExtra("place_description");
                    // For example, place_name "Cafe" and place_description "Main St" give the
                    // description "Cafe, Main St".
                    if (formattedAddress != null) {
                        newDescription += ", " + formattedAddress;
                    }

                    LocationProto location;
                    if (data.hasExtra("place_location")) {
                        location = ProtoUtil.parseFrom(
                                data.getByteArrayExtra("place_location"),
                                LocationProto.getDefaultInstance());
                    } else {
                        location = null;
                    }

                    // The null location clears the stored one, which notifies the listener and
                    // hides the map until the lookup resolves a position.
                    updatePlace(null, newDescription, null,
                            location != null ? location.getLocationTag() : null,
                            location != null ? location.getPlaceDetails() : null);

                    // Must follow updatePlace, which has just stored the tag taken from the picked
                    // location in locationTag.
                    startLookup(locationTag, newDescription);

                }
                break;

            case 1:
                if (resultCode == -2 || resultCode == -3) {
                    String newPlaceName = data.getStringExtra("place_name");
                    String newDescription = data.getStringExtra("place_description");

                    LocationProto location;
                    if (data.hasExtra("place_location")) {
                        location = ProtoUtil.parseFrom(
                                data.getByteArrayExtra("place_location"),
                                LocationProto.getDefaultInstance());
                    } else {
                        location = null;
                    }
                    // In both branches the tag and place details come from the picked location,
                    // even when its position is not used.
                    if (!useSelectedLocation) {
                        // Use the picked location directly, without a lookup.
                        updatePlace(
                                newPlaceName, newDescription, location,
                                location != null ? location.getLocationTag() : null,
                                location != null ? location.getPlaceDetails() : null);
                    } else {
                        // Use the previously retrieved location until new one loads.
                        updatePlace(
                                newPlaceName, newDescription, this.location,
                                location != null ? location.getLocationTag() : null,
                                location != null ? location.getPlaceDetails() : null);

                        startLookup(locationTag, newDescription);
                    }
                }
                break;

            default:
                Logger.d("Unknown request code");
                break;
        }
    }

    /**
     * Only the newest task stays in runningTask; the older one has clearReferences called before
     * it is replaced. placeId must already be set, either in onActivityCreated or in the restore
     * path of onCreateView.
     */
    private final void startLookup(String tag, String description) {
        if (runningTask != null) {
            runningTask.clearReferences();
        }
        LandmarkLocationTask task = taskFactory.get();
        // Both hooks are built on this fragment, so results and resets are delivered back to it.
        task.callback = new PlacePickerResultCallback(this);
        task.cancelAction = new PlacePickerResetRunnable(this);
        // execute returns the task itself, which is kept so onSaveInstanceState can check
        // isFinished.
        runningTask = (LandmarkLocationTask) task.execute(
                new LandmarkLocationParams[]{new LandmarkLocationParams(placeId, tag, description)});
    }

}
