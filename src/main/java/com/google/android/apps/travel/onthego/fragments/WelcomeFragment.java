/*
 * Runs the welcome carousel and holds the user on it until the first trip download finishes, then
 * hands off to the host activity's Listener. When no trip update has been recorded,
 * onActivityCreated starts the trip download and the mood update through DownloadService. It also
 * wires the Done button, which records the welcome flow time and then hands off, reports an error,
 * or swaps the button for a spinner. Bus events and onResume can also hand off, but only when the
 * application state reports the welcome flow completed. A download that ends before Done is
 * pressed therefore waits for the button. The host must be a DaggerActivity, a BaseActivity and a
 * Listener.
 */
package com.google.android.apps.travel.onthego.fragments;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import com.google.android.apps.common.inject.DaggerActivity;
import com.google.android.apps.travel.onthego.R;
import unnamed.BaseActivity;
import com.google.android.apps.travel.onthego.libs.service.DownloadErrorEvent;
import com.google.android.apps.travel.onthego.libs.service.DownloadService;
import com.google.android.apps.travel.onthego.libs.service.DownloadUserTripsCompletedEvent;
import com.google.android.apps.travel.onthego.libs.state.ApplicationState;
import com.google.android.apps.travel.onthego.libs.utils.L;
import com.google.android.apps.travel.onthego.views.TabbedLayout;
import com.google.android.apps.travel.onthego.views.WelcomePageParallaxController;
import com.google.android.apps.travel.onthego.views.WelcomeViewPagerAdapter;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

/**
 * Fragment for the image carousel in the welcome screen that introduces the experience.
 */
public final class WelcomeFragment extends Fragment {
    @Inject
    ApplicationState applicationState;
    @Inject
    Bus bus;
    private TabbedLayout carouselIconsLayout;
    /**
     * Package-visible so the anonymous click listener can hide it; bound in onCreateView.
     */
    Button doneButton;
    /**
     * Shown in place of the Done button while the first download is still running.
     */
    ProgressBar progressBar;
    private ViewPager viewPager;

    @Override
    public final void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((DaggerActivity) getActivity()).inject(this);
        ((BaseActivity) getActivity()).showToolbarLayout(false);
        // onCreateView runs before onActivityCreated, so the button is already bound here.
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View arg0) {
                // Always set the welcome flow to complete. Not dependent on the trip download
                // status.
                applicationState.getSharedPreferences().edit()
                        .putLong("WELCOME_FLOW_TIME", System.currentTimeMillis()).commit();
                if (applicationState.getTripsUpdateTimestamp() != 0) {
                    // First download is already finished. Go to Trips screen.
                    ((Listener) getActivity()).onTripsDownloaded();
                } else if (applicationState.hasInitializationError()) {
                    ((Listener) getActivity()).onError();
                } else {
                    // Wait to download the trips by blocking the users. Meaning, 
                    // hide the done button and start a spinner.
                    doneButton.setVisibility(View.GONE);
                    // Nothing in this fragment shows the button again; the spinner stays until a
                    // bus event or onResume hands off.
                    progressBar.setVisibility(View.VISIBLE);
                }
            }
        });
        // Kick off downloading the trips and updating the moods.
        if (applicationState.getTripsUpdateTimestamp() == 0) {
            // Each action gets its own Intent, and both start only when no trip update has been
            // recorded.
            Intent serviceIntent = new Intent(getActivity(), DownloadService.class);
            serviceIntent.setAction("action.DOWNLOAD_TRIPS");
            getActivity().startService(serviceIntent);
            serviceIntent = new Intent(getActivity(), DownloadService.class);
            serviceIntent.setAction("action.UPDATE_MOODS");
            getActivity().startService(serviceIntent);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container,
            Bundle savedInstanceState) {
        // All four views are bound here, before onActivityCreated uses the button and spinner.
        View rootView = layoutInflater.inflate(R.layout.welcome_fragment, container, false);
        viewPager = (ViewPager) rootView.findViewById(R.id.view_pager);
        carouselIconsLayout = (TabbedLayout) rootView.findViewById(R.id.carousel_icons);
        doneButton = (Button) rootView.findViewById(R.id.done_button);
        progressBar = (ProgressBar) rootView.findViewById(R.id.progress_spinner);
        // Cache offscreen pages to get parallax scrolling effect
        int pageLimit = 2;
        // A limit of 2 keeps neighbouring pages built, so their layers exist while scrolling.
        viewPager.setOffscreenPageLimit(pageLimit);

        // Allow images to appear offscreen
        viewPager.setClipChildren(false);
        viewPager.setClipToPadding(false);

        // The adapter is shared with the scroll listener, which reads its per-page parallax
        // controllers.
        WelcomeViewPagerAdapter pagerAdapter = new WelcomeViewPagerAdapter(getContext());
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ParallaxScrollPageChangeListener(pagerAdapter));

        // Create carousel icon indicators
        for (int n = 0; n < pagerAdapter.getCount(); n++) {
            // One dark icon per adapter page, so the indicator count matches the page count.
            Drawable icon = getResources().getDrawable(R.drawable.carousel_icon_dark);
            carouselIconsLayout.addIconTab(icon);
        }
        carouselIconsLayout.setViewPager(viewPager);
        // Selecting the current item keeps the indicator in step with the pager from the start.
        carouselIconsLayout.selectTab(viewPager.getCurrentItem());
        carouselIconsLayout.centerTabs();
        carouselIconsLayout.disableBottomShadow();
        return rootView;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Registration lasts only while the fragment is resumed, matching the unregister in
        // onPause.
        bus.register(this);
        // Catches a download that finished or failed while paused, after Done was handled.
        if (applicationState.isWelcomeFlowCompleted()) {
            // A finished download is checked before an error, the same priority the Done handler
            // uses.
            if (applicationState.getTripsUpdateTimestamp() != 0) {
                ((Listener) getActivity()).onTripsDownloaded();
            } else if (applicationState.hasInitializationError()) {
                ((Listener) getActivity()).onError();
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        bus.unregister(this);
    }

    @Subscribe
    public final void onDownloadUserTripsCompletedEvent(final DownloadUserTripsCompletedEvent 
        value) {
        // Ignored until Done has completed the welcome flow; after that, either this event or
        // onResume hands off.
        if (applicationState.isWelcomeFlowCompleted()) {
            ((Listener) getActivity()).onTripsDownloaded();
        }
    }

    @Subscribe
    public final void onDownloadErrorEvent(final DownloadErrorEvent value) {
        // String.valueOf turns a null message into "null", so the concat is null-safe.
        String valueString = String.valueOf(value.message);
        L.e(valueString.length() != 0 ? "Got DownloadErrorEvent:".concat(valueString) 
            : new String("Got DownloadErrorEvent:"));
        if (applicationState.isWelcomeFlowCompleted()) {
            ((Listener) getActivity()).onError();
        }
    }

    private static final class ParallaxScrollPageChangeListener
            extends ViewPager.SimpleOnPageChangeListener {
        /**
         * Supplies the page count and the controller for each page during scrolling.
         */
        private final WelcomeViewPagerAdapter pagerAdapter;

        public ParallaxScrollPageChangeListener(final WelcomeViewPagerAdapter layoutsAdapter) {
            pagerAdapter = layoutsAdapter;
        }

        @Override
        public final void onPageScrolled(int position, float positionOffset,
                int positionOffsetPixels) {
            // With position 1 and offset 0.25, scrolledPage is 1.25, and the loop visits pages 1
            // and 2, capped at the adapter's page count.
            float scrolledPage = position + positionOffset;
            int start = position;
            int end = position + 1;

            // Loop through currently visible pages and update the parallax
            for (int n = start; n <= end && n < pagerAdapter.pageLayoutIds.length; n++) {
                WelcomePageParallaxController currPageController =
                        pagerAdapter.parallaxControllers.get(n);
                // Determine how offscreen this page is
                float offscreenFraction = n - scrolledPage;
                // Pages to the left get negative fractions: for scrolledPage 1.25, page 1 is at
                // -0.25 and page 2 at 0.75.
                int viewWidth = currPageController.view.getMeasuredWidth();
                // Calculate final transform values for each layer
                for (int i = 0; i < WelcomePageParallaxController.LAYER_IDS.length; i++) {
                    View layer = currPageController.layers[i];
                    // Layers a page lacks are null and are skipped.
                    if (layer != null) {
                        // The shift scales with each layer's factor. At width 1000 and offscreen
                        // fraction 0.75, a layer moves 750 times its factor in pixels.
                        layer.setTranslationX(viewWidth * offscreenFraction
                                * WelcomePageParallaxController.LAYER_PARALLAX_FACTOR[i]);
                        // The eased input is 1 minus the distance from centre, so it is 0.75 for
                        // page 1 and 0.25 for page 2 in the example above.
                        float scrolledFraction = 1 - Math.abs(offscreenFraction);
                        layer.setAlpha(WelcomePageParallaxController.easeInOutCubic(scrolledFraction));
                    }
                }
            }
        }
    }

    /**
     * The host activity must implement this, because the fragment casts getActivity() to it
     * without checking.
     */
    public interface Listener {

        void onTripsDownloaded();

        void onError();
    }

}
