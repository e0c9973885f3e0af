/*
 * Takes the result of the Things to do lookup and builds the fragment's mood tabs from it. It
 * keeps only moods whose ranked entity list is non-empty, and logs diagnostic dumps when none
 * remain. It adds one tab per kept mood, then either loads a header image for the first mood or
 * sets up the scroll header, padding, pager adapter and initial tab. It writes its results
 * straight into the fragment's public fields, so it must run after onActivityCreated has found
 * rootView and headerImage. Latency since the fragment's start time is recorded once.
 */
package unnamed;

import android.support.v4.app.FragmentManager;

import android.content.res.Resources;
import android.net.Uri;
import android.widget.FrameLayout;

import android.support.v4.view.ViewPager;

import com.google.android.apps.travel.onthego.libs.image.FadingImageView;
import com.google.android.apps.travel.onthego.libs.ui.TabbedLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class MoodDataCallback implements Consumer {
    public final ThingsToDoFragment fragment;

    MoodDataCallback(ThingsToDoFragment fragment) {
        this.fragment = fragment;
    }

    /** Populate the mood info of this destination and update the tabs in the "Things to do" screen. */
    @Override
    public final void accept(Object obj) {
        ThingsToDoFragment fragment = this.fragment;
        DestinationResult tripData = (DestinationResult) obj;
        // Stored first because getFirstLandmarkId, onIndicatorMoved and the pager adapter below
        // all read the result back from the fragment.
        fragment.tripData = tripData;
        // A fresh list on each call, so a second result replaces the kept moods instead of
        // appending to them.
        fragment.moods = new ArrayList();

        // Add only the moods that have a non-empty ranked list of entities.
        Iterator its = tripData.moods.iterator();
        // A mood is kept only if entitiesByMood maps its id to a non-empty list. For example,
        // ranked lists {now:[a,b], food:[]} keep only now.
        while (its.hasNext()) {
            RouteInfo route = (RouteInfo) its.next();
            Map ranked = tripData.entitiesByMood;
            if (ranked.get(route.id) != null && ((List) ranked.get(route.id)).size() > 0) {
                String logStr = String.format("Mood %s will be displayed", route.id);
                Logger.info(logStr);
                fragment.moods.add(route);
            } else {
                String logStr = String.format("Mood %s doesn't have any relevant landmarks now", route.id);
                Logger.info(logStr);
            }
        }

        // Diagnostics only: with no mood left to show, each entity's score and each mood's ranked
        // ids are logged as warnings, and no state changes.
        if (fragment.moods.isEmpty()) {
            if (tripData.entities == null) {
                Logger.warn("cache.getEntityCache() == null");
            } else {
                Set keys = tripData.entities.keySet();
                Iterator in = keys.iterator();
                while (in.hasNext()) {
                    String mid = (String) in.next();
                    float score = ((Itinerary)tripData.entities.get(mid)).info.score;
                    // The capacity is only a sizing hint for the builder, which grows if the text
                    // is longer.
                    String logStr = new StringBuilder(String.valueOf(mid).length() + 38)
                            .append("Attraction mid: ")
                            .append(mid)
                            .append(" score ")
                            .append(score)
                            .toString();
                    Logger.warn(logStr);
                }
            }

            if (tripData.entitiesByMood == null) {
                Logger.warn("cache.getMoodIdToRankedList() == null");
            } else {
                Set keys = tripData.entitiesByMood.keySet();
                Iterator in = keys.iterator();
                while (in.hasNext()) {
                    String moodId = (String) in.next();
                    Map map = tripData.entitiesByMood;
                    List list = (List) map.get(moodId);
                    // toArray into a String array requires the ranked lists to hold String ids;
                    // any other element type throws ArrayStoreException.
                    String mids = Arrays.toString(list.toArray(new String[0]));
                    String logStr = new StringBuilder(String.valueOf(moodId).length() + 16 + String.valueOf(mids).length())
                            .append("Mood id : ")
                            .append(moodId)
                            .append(" MIDs ")
                            .append(mids)
                            .toString();
                    Logger.warn(logStr);
                }
            }
        }

        // Tabs come from the filtered fragment.moods, not tripData.moods, so tab index i is moods
        // index i. onIndicatorMoved and the pager pages rely on this.
        fragment.tabLayout = (TabbedLayout) fragment.rootView.findViewById(R.id.tab_group);
        // The fragment implements IndicatorListener, so tab indicator moves reach its
        // onIndicatorMoved.
        fragment.tabLayout.indicatorListener = fragment;
        fragment.tabLayout.setIndicatorColor(fragment.getResources().getColor(R.color.mood_tab_indicator_color));
        Iterator it = fragment.moods.iterator();
        while (it.hasNext()) {
            RouteInfo mood = (RouteInfo) it.next();
            fragment.tabLayout.addTab(mood.label,
                    new ViewElement(TabStyles.defaultStyle.intValue()),
                    fragment.getResources().getColor(R.color.default_text_color_primary_material),
                    fragment.getResources().getColor(R.color.tab_text_selected_color),
                    fragment.viewPoolSettings);
        }

        // Without mood entities only a header image is shown. The color of the first entry in the
        // unfiltered tripData.moods picks the image URI, and an empty mood list skips the image.
        if (!tripData.hasAnyMoodEntities()) {
            if (!tripData.moods.isEmpty()) {
                List moods = tripData.moods;
                ImageLoader imageLoader = fragment.imageLoader2;
                ImageLoader loader = imageLoader;
                Uri imageUri = loader.findMoodImageUri(((RouteInfo) moods.get(0)).color);
                ImageLoader loader2 = fragment.imageLoader2;
                FadingImageView headerImg = fragment.headerImage;
                String uri = imageUri.toString();
                loader2.loadWithFade(uri, headerImg, R.drawable.header_loading_image);
            }
            // Both branches end in showLoadingState, which shows the loading view and hides the
            // content and error views.
            fragment.showLoadingState();
        } else {
            // The header controller gets the header view, the header image and the current
            // orientation. The fragment forwards pager scroll callbacks to it only while no map
            // child fragment is present.
            ScrollHeaderController controller = new ScrollHeaderController(
                    fragment.getActivity(),
                    fragment.rootView.findViewById(R.id.header_view),
                    fragment.headerImage,
                    true,
                    fragment.imageLoader2,
                    fragment.locationProvider.isPortrait());
            fragment.pagerController = controller;

            fragment.containerLayout = (FrameLayout) fragment.rootView.findViewById(R.id.mood_fragment);
            int headerHeight = fragment.getResources().getDimensionPixelOffset(R.dimen.mood_header_padding);
            // Top padding for the header. A second call with the tab strip height is made only
            // when more than one mood tab is shown.
            ViewPaddingUtils.adjustPadding(fragment.containerLayout, 0, headerHeight, 0, 0);
            int tabbedLayout = fragment.moods.size();
            if (tabbedLayout > 1) {
                Resources resources = fragment.getResources();
                int tabHeight = resources.getDimensionPixelOffset(R.dimen.tab_group_height);
                ViewPaddingUtils.adjustPadding(fragment.containerLayout, 0, tabHeight, 0, 0);
            }
            // A child fragment already in the map container, as after recreation, means map mode.
            // In that case the header controller is given its maxScroll as the position.
            fragment.childFragment = fragment.getChildFragmentManager().findFragmentById(R.id.mood_fragment);
            fragment.moodFragment = (PoiMapHost) fragment.childFragment;
            if (fragment.childFragment != null) {
                fragment.pagerController.onPositionChanged(fragment.pagerController.maxScroll);
            }

            fragment.viewPager = (ViewPager) fragment.rootView.findViewById(R.id.mood_view_pager);
            fragment.tabLayout.setViewPager(fragment.viewPager);
            List tripList = fragment.moods;
            FragmentManager fragManager = fragment.getChildFragmentManager();
            // The adapter gets the same filtered moods as the tabs, so page i and tab i show the
            // same mood.
            MoodPagerAdapter pager = new MoodPagerAdapter(
                    fragManager,
                    tripList,
                    fragment.tripId,
                    fragment.destinationMetadata,
                    fragment.tripData,
                    true);
            fragment.viewPager.setAdapter(pager);
            TabbedLayout tabLayout = fragment.tabLayout;
            int moodIdx = 0;
            // After recreation the pager's current item is kept. Otherwise the first mood with id
            // "now" is selected, falling back to 0: moods [food, now, shop] select 1, and [food,
            // shop] select 0.
            if (fragment.hasSavedState) {
                moodIdx = fragment.viewPager.getCurrentItem();
            } else {
                // Select the "now" mood by default, if there is one.
                List moodList = fragment.moods;
                int nowIdx = -1;
                if (moodList != null) {
                    for (int i = 0; i < moodList.size(); i = i + 1) {
                        RouteInfo mood = (RouteInfo) moodList.get(i);
                        String id = mood.id;
                        if ("now".equals(id)) {
                            nowIdx = i;
                            break;
                        }
                    }
                }
                if (nowIdx >= 0) {
                    moodIdx = nowIdx;
                }
            }
            tabLayout.selectTab(moodIdx);
            EventLogger eventLogger = fragment.eventLogger;
            eventLogger.logViewWithMoodRanking(fragment.tabLayout, fragment.tripId, AnalyticsEvent.UNKNOWN_ACTION, fragment.moods, null);
            fragment.showLoadingState();
        }

        // latencyLogged limits this to one value per fragment, so results after a retry record
        // nothing. The value is wall-clock milliseconds since onActivityCreated set startTime.
        if (!fragment.latencyLogged) {
            String key = "latency_things_to_do_fragment";
            CounterLogger logger = fragment.imageLoader;
            long startTime = fragment.startTime;
            logger.recordValue(key, System.currentTimeMillis() - startTime);
            fragment.latencyLogged = true;
        }
    }
}
