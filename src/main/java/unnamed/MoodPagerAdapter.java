/*
 * Pager adapter that gives each mood in the list its own MoodFragment page. Each time a page is
 * instantiated, the fragment is stored by position in the inherited fragments array. It then gets
 * its mood id, the trip, and a ResultListAdapter built from that mood id and the shared
 * DestinationResult.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.ViewGroup;
import com.google.common.base.Preconditions;

import java.util.List;

public final class MoodPagerAdapter extends TypedFragmentPagerAdapter {
    public final String tripId;
    public final List moods;
    public final Destination trip;
    public DestinationResult options;

    public MoodPagerAdapter(FragmentManager fragmentManager, List list, String str, Destination destination, DestinationResult destinationResult, boolean z) {
        // The page count is fixed at list.size() when the adapter is built.
        super(MoodFragment.class, fragmentManager, true, list.size());
        this.moods = Preconditions.checkNotNull(list);
        this.tripId = Preconditions.checkNotNull(str);
        this.trip = Preconditions.checkNotNull(destination);
        this.options = Preconditions.checkNotNull(destinationResult);
    }

    @Override
    public final Fragment getItem(int i) {
        StringBuilder stringBuilder = new StringBuilder(37);
        stringBuilder.append("get fragment for position ").append(i);
        // Returns an empty fragment; its data is assigned in instantiateItem.
        return new MoodFragment();
    }

    @Override
    public final Object instantiateItem(ViewGroup viewGroup, int i) {
        MoodFragment moodFragment = (MoodFragment) super.instantiateItem(viewGroup, i);
        this.fragments[i] = moodFragment;
        // setMood runs on every instantiation. options.stars is passed as the tripRegistry and
        // options.timestamp as the data version, so the page jumps to the top when the timestamp
        // changes.
        moodFragment.setMood(((RouteInfo) this.moods.get(i)).id, this.tripId, this.trip, new ResultListAdapter(((RouteInfo) this.moods.get(i)).id, this.options), this.options.stars, this.options.timestamp);
        return moodFragment;
    }
}
