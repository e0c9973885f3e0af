/*
 * Fragment for a destination's Things to do screen. onCreate reads the trip id and destination
 * from its arguments, and onActivityCreated finds the views and starts a lookup task.
 * MoodDataCallback then fills in the mood tabs, or RetryRunnable shows the error view; both write
 * this fragment's public fields directly. The map toolbar button toggles a map child fragment in
 * the mood_fragment container. While childFragment is non-null, pager scroll callbacks skip the
 * header controller and tab moves update the map instead of the header image.
 */
package unnamed;

import android.support.v4.app.FragmentManager;

import android.support.v4.view.ViewCompat;
import javax.inject.Provider;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import android.support.v4.view.ViewPager;

import com.google.android.apps.travel.onthego.libs.image.FadingImageView;
import com.google.android.apps.travel.onthego.libs.ui.FixedAspectRatioFrameLayout;
import com.google.android.apps.travel.onthego.libs.ui.TabbedLayout;
import com.google.common.base.Preconditions;

import java.util.Arrays;
import java.util.List;

public class ThingsToDoFragment extends BaseFragment implements IndicatorListener, PageEventListener {
    public View rootView;
    public View loadingView;
    public View contentView;
    public View errorView;
    public String accountId;
    public String tripId;
    public Destination destinationMetadata;
    public boolean isSignedIn;
    public long startTime;
    /**
     * Set once the first result's latency has been recorded, so later results record nothing.
     */
    public boolean latencyLogged;
    /**
     * True when recreated from saved state; MoodDataCallback then keeps the pager's current item
     * instead of choosing the "now" mood.
     */
    public boolean hasSavedState;
    /**
     * The same object as childFragment, typed for showPois; both are null in list mode.
     */
    public PoiMapHost moodFragment;
    public ScrollHeaderController pagerController;
    /**
     * Non-null while a map child fragment sits in the mood_fragment container. Every map-or-list
     * branch in this class tests it.
     */
    public Fragment childFragment;
    /**
     * Latest lookup result: null before the first result arrives and after the cancel action runs.
     */
    public DestinationResult tripData;
    public TabbedLayout tabLayout;
    public FadingImageView headerImage;
    public FrameLayout containerLayout;
    public ViewPager viewPager;
    /**
     * Filtered moods in tab and pager page order, so a tab position or page index indexes this
     * list directly.
     */
    public List moods;
    public Provider accountProvider;
    public Provider fragmentProvider;
    public DisplaySize locationProvider;
    public Provider tripProvider;
    /**
     * Receives the latency value under latency_things_to_do_fragment.
     */
    public CounterLogger imageLoader;
    public ImageLoader imageLoader2;
    public TypefaceFactory viewPoolSettings;
    public LoadingController loginHandler;
    public FormatHelper presenter;
    public EventLogger eventLogger;

    public ThingsToDoFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.things_to_do_fragment, container, false);
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        hasSavedState = savedInstanceState != null;
        // The arguments must carry trip_id and destination_metadata as newInstance sets them; a
        // missing one throws NullPointerException here.
        tripId = (String)
                Preconditions.checkNotNull(getArguments().getString("trip_id"));
        destinationMetadata = (Destination)
                Preconditions.checkNotNull((Destination)getArguments().getParcelable("destination_metadata"));
    }

    /** Starts fetching the "Things to do" data for this destination. */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Start of the latency that MoodDataCallback records when the first result arrives.
        startTime = System.currentTimeMillis();

        String str = (String) accountProvider.get();
        accountId = Preconditions.checkNotNull(str);

        // Make the toolbar background on this screen transparent.
        ToolbarActivity activity = (ToolbarActivity) getActivity();
        // The cast requires the host activity to be a ToolbarActivity.
        activity.toolbar.setBackgroundColor(getResources().getColor(android.R.color.transparent));

        loadingView = rootView.findViewById(R.id.content_loading);
        // Stays hidden until a result makes MoodDataCallback call showLoadingState.
        loadingView.setVisibility(View.GONE);
        errorView = rootView.findViewById(R.id.error_view);
        contentView = rootView.findViewById(R.id.data_content);
        headerImage = (FadingImageView) rootView.findViewById(R.id.header_image);
        int headerHeight = DimensionUtil.getHeaderHeight(getActivity(), true);
        // The header container's aspect ratio comes from the header height via imageLoader2.
        float aspectRatio = imageLoader2.getAspectRatioFor(headerHeight);
        FixedAspectRatioFrameLayout layout = (FixedAspectRatioFrameLayout) rootView.findViewById(R.id.header_image_container);
        layout.setAspectRatio(aspectRatio);

        // The child fragment manager restores a map fragment after recreation, so map mode is
        // picked up here before any result arrives.
        childFragment = getChildFragmentManager().findFragmentById(R.id.mood_fragment);
        moodFragment = (PoiMapHost) childFragment;

        loadThingsToDo();
    }

    /**
     * Each call takes a new task from tripProvider and attaches it to this fragment. The content
     * view is shown and the error view hidden first, so a retry clears the error screen. Success
     * goes to MoodDataCallback and cancellation to RetryRunnable. The task gets the account id,
     * trip id and destination feature id.
     */
    final void loadThingsToDo() {
        contentView.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
        Provider provider = tripProvider;
        DestinationLookupTask task = (DestinationLookupTask) provider.get();
        LifecycleAsyncTask taskResult = task.attachFragment(this);
        taskResult.callback = new MoodDataCallback(this);
        taskResult.cancelAction = new RetryRunnable(this);
        taskResult.setMessageResId(R.string.loading_mood_data).execute(new DestinationParams[]{new DestinationParams(accountId, tripId, destinationMetadata.featureId)});
    }

    final void showLoadingState() {
        loadingView.setVisibility(View.VISIBLE);
        contentView.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
    }

    /** Shows the selected mood on the map, or its header image when no map is shown. */
    @Override
    public final void onIndicatorMoved(View view, int position) {
        // In map mode, the tab's mood is shown on the map with its first ranked landmark selected.
        // Otherwise the header image switches to that mood's image.
        PoiMapHost moodFragment = this.moodFragment;
        if (moodFragment != null) {
            RouteInfo mood = (RouteInfo) moods.get(position);
            ResultListAdapter src = new ResultListAdapter(mood.id, tripData);
            String landmarkId = getFirstLandmarkId(position);
            boolean hasTrip = (tripData.hasTrip);
            moodFragment.showPois(src, landmarkId, true, hasTrip);
            pagerController.onDragStart();
            return;
        }
        showMoodImage(position);
    }

    /** Returns a string containing the id of the default selected landmark of a mood. */
    private final String getFirstLandmarkId(int moodIndex) {
        RouteInfo mood = (RouteInfo) moods.get(moodIndex);
        List list = (List) tripData.entitiesByMood.get(mood.id);
        // Null when the mood has no ranked list or an empty one; a ranked list [m1, m2] gives m1.
        return list != null && !list.isEmpty() ? (String) list.get(0) : null;
    }

    /** Fetches and displays the image corresponding to a specific mood. */
    private final void showMoodImage(int index) {
        RouteInfo mood = (RouteInfo) moods.get(index);
        String str = String.valueOf(mood.color);
        int strLen = str.length();
        String logStr = strLen != 0 ? "selected mood url ".concat(str) : new String("selected mood url ");
        Logger.debug(logStr);
        ImageLoader imageLoader = this.imageLoader2;
        ImageLoader loader = imageLoader;
        // The image URI is derived from the mood's color field, and the header loading drawable is
        // passed to loadWithFade along with it.
        Uri imageUri = loader.findMoodImageUri(mood.color);
        loader.loadWithFade(imageUri.toString(),
                headerImage,
                R.drawable.header_loading_image);
    }

    @Override
    public final void onPositionChanged(int position) {
        // Scroll callbacks reach the header controller only in list mode; with a map child present
        // they are ignored.
        if (childFragment == null) {
            pagerController.onPositionChanged(position);
        }
    }

    @Override
    public final void onDragStart() {
        if (childFragment == null) {
            pagerController.onDragStart();
        }
    }

    @Override
    public final void onPageSettled(int position) {
        if (childFragment == null) {
            pagerController.onPageSettled(position);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The search and sign-in menu items are inflated in this order. The item with the map
        // button id then gets the icon and title for the current mode.
        int[] menuIds = new int[] {
                R.menu.landmark_search_menu_item,
                R.menu.landmark_sign_in_button_menu_item
        };
        int len = menuIds.length;
        for (int i = 0; i < len; i = i + 1) {
            int id = menuIds[i];
            inflater.inflate(id, menu);
        }
        MenuItem item = menu.findItem(R.id.map_action_bar_button);
        updateMenuItem(item);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // For the sign-in item: when not signed in, it opens the landmark search intent, logs the
        // view and consumes the click. When signed in, it runs loginHandler and then falls through
        // to the superclass, like any other item.
        if (id != R.id.map_action_bar_button) {
            if (id == R.id.google_sign_in_item) {
                if (!isSignedIn) {
                    Intent intent = LandmarkSearchIntents.createIntent(getActivity(), tripId, destinationMetadata);
                    startActivity(intent);
                    eventLogger.logView(item.getActionView(), tripId);
                    return true;
                }
                LoadingController loginHandler = this.loginHandler;
                getActivity();
                loginHandler.run();
            }
            return super.onOptionsItemSelected(item);
        }
        // The map toggle acts only once a result with mood entities exists; otherwise the click is
        // consumed with no change.
        if (tripData != null && tripData.hasAnyMoodEntities()) {
            int selected = viewPager.getCurrentItem();
            FragmentManager fragmentManager = getChildFragmentManager();
            // List to map: a new map fragment from fragmentProvider shows the selected page's mood
            // and replaces the container contents.
            if (childFragment == null) {
                moodFragment = (PoiMapHost) fragmentProvider.get();
                moodFragment.setArgs(tripId, destinationMetadata);
                ResultListAdapter src = new ResultListAdapter(((RouteInfo) moods.get(selected)).id, tripData);
                String landmarkId = getFirstLandmarkId(selected);
                boolean hasTrip = tripData.hasTrip;
                moodFragment.showPois(src, landmarkId, true, hasTrip);
                childFragment = moodFragment.asFragment();
                fragmentManager.beginTransaction().replace(R.id.mood_fragment, childFragment, null).commit();
                pagerController.onDragStart();
                // 4 is View's no-hide-descendants value, so the pager and its pages are hidden
                // from accessibility services and from focus while the map is shown. 1 restores
                // them below.
                ViewCompat.setImportantForAccessibility(viewPager, 4);
                viewPager.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                viewPager.setFocusable(false);
            } else {
                ViewCompat.setImportantForAccessibility(viewPager, 1);
                viewPager.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
                viewPager.setFocusable(true);
                fragmentManager.beginTransaction().remove(childFragment).commit();
                childFragment = null;
                moodFragment = null;
                MoodPagerAdapter pagerAdapter = (MoodPagerAdapter) viewPager.getAdapter();
                List list = Arrays.asList(pagerAdapter.fragments);
                // The selected page's slot is dereferenced directly, so that page must already
                // have been created.
                Fragment fragment = (Fragment) list.get(selected);
                fragment.setUserVisibleHint(true);
                showMoodImage(selected);
            }
            // Runs after childFragment has changed, because updateMenuItem picks the icon and
            // title from it.
            updateMenuItem(item);
        }
        return true;
    }


    private final void updateMenuItem(MenuItem item) {
        // In map mode the button offers the list; in list mode it offers the map.
        if (childFragment != null) {
            item.setIcon(R.drawable.quantum_gm_ic_list_vd_theme_24);
            item.setTitle(R.string.map_action_bar_button_list);
        } else {
            item.setIcon(R.drawable.quantum_gm_ic_public_vd_theme_24);
            item.setTitle(R.string.map_action_bar_button_map);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // pagerController exists only after a result with mood entities, hence the null check.
        // Pausing cancels any running header animation.
        ScrollHeaderController headerController = pagerController;
        if (headerController != null) {
            headerController.cancelAnimation();
        }
    }

    /**
     * Builds the argument bundle whose two keys onCreate requires.
     */
    public static ThingsToDoFragment newInstance(String tripId, Destination destinationMetadata) {
        Bundle args = new Bundle();
        args.putString("trip_id", tripId);
        args.putParcelable("destination_metadata", destinationMetadata);
        ThingsToDoFragment fragment = new ThingsToDoFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
