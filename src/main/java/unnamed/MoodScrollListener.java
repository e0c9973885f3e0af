/*
 * Scroll listener that forwards scroll events to the header handling only while the page is
 * visible, and records the landmarks the user lingered on. When the first visible position
 * changes, the trip id at the previous position is added to pendingLandmarkIds if that position
 * stayed first longer than REFRESH_INTERVAL_MS.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import java.util.Locale;

final class MoodScrollListener extends HeaderScrollListener {
    public final MoodFragment fragment;

    public MoodScrollListener(MoodFragment fragment, RecyclerView view, PageEventListener eventListener) {
        super(view, eventListener);
        this.fragment = fragment;
    }

    @Override
    public final void onScrolled(RecyclerView view, int dx, int dy) {
        if (this.fragment.visibleToUser) {
            super.onScrolled(view, dx, dy);
        }
        MoodFragment fragment = this.fragment;
        int k = fragment.layoutManager.findFirstVisibleItemPosition();
        if (fragment.lastPosition != k) {
            long currentTimeMillis = System.currentTimeMillis();
            // Example: position 3 becomes first at t=1000; a change at t=1600 records item 3, a
            // change at t=1200 records nothing. After setMood the -1 position is never recorded.
            if (fragment.lastPosition >= 0 && fragment.lastScrollTime > -1 && fragment.isRefreshDue(currentTimeMillis)) {
                // A position past the end of the source is only logged as a debug message, not
                // recorded.
                if (fragment.lastPosition >= fragment.landmarkSource.size()) {
                    Logger.debug(String.format(Locale.US, "Requesting position %d from %d", new Object[]{Integer.valueOf(fragment.lastPosition), Integer.valueOf(fragment.landmarkSource.size())}));
                } else {
                    fragment.pendingLandmarkIds.add(fragment.landmarkSource.get(fragment.lastPosition).tripId);
                }
            }
            fragment.lastScrollTime = currentTimeMillis;
            fragment.lastPosition = k;
        }
    }
}
