/*
 * Builds a screen with a ribbon of mood tabs above a pager, one tab and page per mood that has
 * things to do for the destination given in the fragment arguments. onCreateView only inflates the
 * layout. onActivityCreated injects dependencies, filters the moods, builds the tabs and the pager
 * from that one list, selects the "now" mood or the first one, and creates the header scrolling
 * controller. Tab selections arrive in onSelect, which loads that mood's hero image, and scroll
 * events are forwarded to the controller. If the destination argument is empty, the host activity
 * is finished and none of this setup runs.
 */
package com.google.android.apps.travel.onthego.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;

import com.google.android.apps.common.inject.DaggerActivity;
import com.google.android.apps.travel.onthego.R;
import com.google.android.apps.travel.onthego.activities.BaseActivity;
import com.google.android.apps.travel.onthego.activities.SearchActivity;
import com.google.android.apps.travel.onthego.libs.base.Constants;
import com.google.android.apps.travel.onthego.libs.image.FadingImageView;
import com.google.android.apps.travel.onthego.libs.image.ImageUtils;
import com.google.android.apps.travel.onthego.libs.logging.EventLogging;
import com.google.android.apps.travel.onthego.libs.model.DestinationId;
import com.google.android.apps.travel.onthego.libs.model.Mood;
import com.google.android.apps.travel.onthego.libs.provider.MoodsProvider;
import com.google.android.apps.travel.onthego.libs.provider.ThingsToDoProvider;
import com.google.android.apps.travel.onthego.libs.tasks.RefreshLandmarkListTask;
import com.google.android.apps.travel.onthego.views.FixedAspectRatioFrameLayout;
import com.google.android.apps.travel.onthego.views.TabbedLayout;
import com.google.android.apps.travel.onthego.views.TabsHeaderScrollingController;
import com.google.android.apps.travel.onthego.views.VerticalScrollListener;
import com.google.android.libraries.logging.ClientVe;
import com.google.android.libraries.logging.Ve;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * High level fragment for "Things To Do" screen. This screen incorporates mood-card ribbon and a
 * ViewPager below the ribbon that show cards specific to that mood tab.
 */
public final class ThingsToDoFragment extends Fragment implements
        TabbedLayout.OnTabSelectListener, VerticalScrollListener {

    //=========================================================================
    // Fields
    //=========================================================================

    @Inject MoodsProvider moodsProvider;
    /**
     * Its per-mood count decides which moods get a tab.
     */
    @Inject ThingsToDoProvider thingsToDoProvider;
    /**
     * Provides the hero aspect ratio, the cached image paths and the Picasso instance used for
     * mood images.
     */
    @Inject ImageUtils imageUtils;
    @Inject EventLogging eventLogger;
    @Inject Provider<RefreshLandmarkListTask> refreshLandmarkListTaskProvider;

    // Destination for which things to do are searched.
    String destinationId;

    // Root view for the fragment.
    private View rootView;

    // Mood hero image.
    private FadingImageView moodHeroImage;

    // Layout showing mood-card ribbon tabs.
    private TabbedLayout moodTabsLayout;

    // ViewPager below the tab ribbon that shows the cards for the currently selected mood.
    private ViewPager pager;

    // Moods shown by the destination.
    private List<Mood> moods;

    // Scrolling controller.
    private TabsHeaderScrollingController scrollingController;

    //=========================================================================
    // Fragment method overrides
    //=========================================================================

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Depends on rootView from onCreateView and on the host activity for injection, both
        // available by the time this runs.
        super.onActivityCreated(savedInstanceState);
        ((DaggerActivity) getActivity()).inject(this);

        destinationId = getArguments().getString("destination_id");
        // An empty or missing destination finishes the host activity and leaves moods, pager and
        // scrollingController null, which onPause guards against.
        if (TextUtils.isEmpty(destinationId)) {
            getActivity().finish();
        } else {
            ((BaseActivity) getActivity()).toolbar.setBackgroundColor(
                    getResources().getColor(android.R.color.transparent));

            // Mood header image.
            moodHeroImage = (FadingImageView) rootView.findViewById(R.id.mood_hero_image);
            final FixedAspectRatioFrameLayout moodHeader = (FixedAspectRatioFrameLayout) rootView
                    .findViewById(R.id.mood_header);
            // Gives the header the hero image's aspect ratio taken from ImageUtils.
            moodHeader.setAspectRatio(imageUtils.getHeroImageAspectRatio());

            final FloatingActionButton searchFab = (FloatingActionButton) rootView
                    .findViewById(R.id.fab);
            searchFab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the trip and destination under the same trip_id and destination_id
                    // keys that this fragment's own arguments use.
                    Intent intent = new Intent(getActivity(), SearchActivity.class);
                    intent.putExtra("trip_id", getSelectedTripId());
                    intent.putExtra("destination_id", destinationId);
                    startActivity(intent);
                    eventLogger.logEvent(eventLogger.makeLogEvent(getSelectedTripId(), null, null, 0),
                            ClientVe.getClientVeProtoForClick(searchFab));
                }
            });

            // Collect all moods that have "things to do" results for the selected destination and
            // update moods layout.
            moods = new ArrayList<>();
            // Only moods with at least one result become tabs, so tab positions match indices into
            // this filtered list.
            for (Mood mood : moodsProvider.moods) {
                if (thingsToDoProvider.getCount(mood.moodId) > 0) {
                    moods.add(mood);
                } else {
                    String.format("Moods %s doesn't have any relevant landmarks now",
                            mood.moodId);
                }
            }
            // Must run after moods is filled and before setViewPager, because it assigns
            // moodTabsLayout and adds one tab per mood.
            setupMoodsLayout();

            // Setup view pager.
            pager = (ViewPager) rootView.findViewById(R.id.pager);
            // The pager gets the same filtered list as the tabs, together with the trip and the
            // parsed destination.
            MoodsPagesAdapter adapter = new MoodsPagesAdapter(getChildFragmentManager(), moods,
                    getSelectedTripId(), DestinationId.fromString(destinationId));
            pager.setAdapter(adapter);
            moodTabsLayout.setViewPager(pager);

            // Set selected tab.
            int index = findIndexOf("now", moods);
            // Falls back to the first tab when no mood with id "now" passed the filter; with moods
            // [a, now, b], for example, index 1 is selected.
            moodTabsLayout.selectTab(index >= 0 ? index : 0);

            // Setup header image scrolling.
            scrollingController = new TabsHeaderScrollingController(getActivity(),
                    moodHeader, moodHeroImage, true, imageUtils);

            // Logs one impression for the whole screen, with the filtered mood list as metadata.
            eventLogger.logImpressionEventWithMetadata(rootView, getSelectedTripId(), 0, moods,
                    null);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Kept in rootView for the lookups done later in onActivityCreated and setupMoodsLayout.
        rootView = inflater.inflate(R.layout.things_to_do_fragment, container, false);
        return rootView;
    }

    //=========================================================================
    // Listeners implementations.
    //=========================================================================

    @Override
    public void onSelect(View view, int position) {
        // Update mood hero image.
        Mood selectedMood = moods.get(position);
        "selected mood url ".concat(String.valueOf(selectedMood.thumbnailFifeUrl));
        // The cached image path is derived from this url. A readable local copy wins and becomes a
        // file URI; if the file is missing or unreadable, the parsed remote url is used.
        String thumbnailFifeUrl = selectedMood.thumbnailFifeUrl;
        // Prefer a readable cached copy of the image over the remote url.
        File file = new File(imageUtils.getImageFilePath("MOOD", thumbnailFifeUrl));
        String imageUrl = (file.exists() && file.canRead() ? Uri.fromFile(file)
                : Uri.parse(thumbnailFifeUrl)).toString();
        int errorResId = R.drawable.quantum_ic_photo_camera_grey600_48;
        // URLUtil accepts both file URIs and web URLs; anything else loads the camera error
        // drawable instead.
        if (imageUrl != null && URLUtil.isValidUrl(imageUrl)) {
            moodHeroImage.callback = imageUtils.getRepairCallback(imageUrl);
            // With no placeholder, the previous mood's image stays in the view until the new image
            // or the error drawable replaces it.
            imageUtils.picasso.load(imageUtils.getHeroImageUri(imageUrl)).error(errorResId)
                    .noPlaceholder().into(moodHeroImage);
        } else {
            imageUtils.picasso.load(errorResId).into(moodHeroImage);
        }
    }

    //=========================================================================
    // Scrolling related actions
    //=========================================================================

    @Override
    public void onScrolled(int offset) {
        // The scroll callbacks delegate to the controller, which exists only after
        // onActivityCreated has passed the destination check.
        scrollingController.onScrolled(offset);
    }

    @Override
    public void slideHeaderOut() {
        scrollingController.slideHeaderOut();
    }

    @Override
    public void slideHeaderToFirstCardTop(int offset) {
        scrollingController.slideHeaderToFirstCardTop(offset);
    }

    //=========================================================================
    // Helpers
    //=========================================================================

    /**
     * A utility function to find index of the mood with the given id in the list.
     *
     * @param moodId for which search
     * @param moods list that is being searched
     * @return Index of the mood with the given id in the list. -1 if mood is not found.
     */
    private static int findIndexOf(final String moodId, final List<Mood> moods) {
        // A null list yields -1; moodId itself must be non-null because equals is called on it.
        if (moods != null) {
            for (int i = 0; i < moods.size(); ++i) {
                if (moodId.equals(moods.get(i).moodId)) {
                    return i;
                }
            }
        }
        // The caller maps -1 to the first tab.
        return -1;
    }

    /**
     * Sets up moods layout with all the tabs.
     */
    private void setupMoodsLayout() {
        // Registers this fragment as the tab listener so that onSelect receives each selected
        // position.
        moodTabsLayout = (TabbedLayout) rootView.findViewById(R.id.mood_tabs_layout);
        moodTabsLayout.tabSelectListener = this;
        moodTabsLayout.setUnderscoreColor(getResources().getColor(R.color.quantum_googblue));
        // Adds one tab per mood in list order, each with a visual element for logging and the two
        // tab colours.
        for (Mood mood : moods) {
            moodTabsLayout.addTextTab(mood.moodName,
                    new Ve(Constants.VisualElements.ON_THE_GO_SELECT_MOOD_TAB),
                    getResources().getColor(R.color.quantum_grey600),
                    getResources().getColor(R.color.quantum_black_100));
        }
    }

    String getSelectedTripId() {
        // Read from the arguments on each call; null if the trip_id key is absent.
        return getArguments().getString("trip_id");
    }

    @Override
    public void onPause() {
        super.onPause();
        // scrollingController is null when the destination was empty or setup has not run yet.
        if (scrollingController != null) {
            scrollingController.onPause();
        }
    }

    public static ThingsToDoFragment newInstance(String tripId, DestinationId destinationId) {
        Bundle args = new Bundle();
        args.putString("trip_id", tripId);
        // The destination is stored as a string and parsed back with DestinationId.fromString when
        // the pager is built; a null destinationId throws here.
        args.putString("destination_id", destinationId.toString());

        ThingsToDoFragment fragment = new ThingsToDoFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
