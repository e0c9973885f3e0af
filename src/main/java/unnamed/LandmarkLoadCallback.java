/*
 * Receives the RouteInfo from a landmark fetch and logs one view event for the owning
 * MoodFragment. A null result logs nothing. An id other than "a_z" is logged as a mood-ranking
 * view that carries the result and the fragment's landmark trip ids. "a_z" is logged as a plain
 * labeled view with the fragment's mood name.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

final class LandmarkLoadCallback implements Consumer {
    public final MoodFragment fragment;

    LandmarkLoadCallback(MoodFragment moodFragment) {
        this.fragment = moodFragment;
    }

    @Override
    public final void accept(Object obj) {
        List arrayList;
        MoodFragment moodFragment = this.fragment;
        RouteInfo routeInfo = (RouteInfo) obj;
        if (routeInfo != null) {
            if (!"a_z".equals(routeInfo.id)) {
                arrayList = new ArrayList();
                arrayList.add(routeInfo);
                EventLogger eventLogger = moodFragment.tripLogger;
                RecyclerView recyclerView = moodFragment.recyclerView;
                String str = moodFragment.tripId;
                AnalyticsEvent analyticsEvent = AnalyticsEvent.UNKNOWN_ACTION;
                List arrayList2 = new ArrayList();
                // Collects the tripId of each landmark in the order landmarkSource returns them,
                // so the ranking event carries the full list.
                for (int i = 0; i < moodFragment.landmarkSource.size(); i++) {
                    arrayList2.add(moodFragment.landmarkSource.get(i).tripId);
                }
                eventLogger.logViewWithMoodRanking(recyclerView, str, analyticsEvent, arrayList, arrayList2);
                return;
            }
            moodFragment.tripLogger.logViewWithLabel(moodFragment.recyclerView, moodFragment.tripId, moodFragment.moodName);
        }
    }
}
