package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

import com.google.android.apps.travel.onthego.libs.ui.TabbedLayout;
import com.google.android.apps.travel.onthego.libs.ui.WrappingContentViewPager;
import com.google.common.base.Preconditions;

/** View holder with references to the destination pager and its tabs. */
public final class TabbedPagerLayout {
    public final Activity activity;
    public final WrappingContentViewPager pager;
    public final TabbedLayout tabs;

    /**
     * Receives the selected page index from TabbedPageChangeListener.
     */
    public final PositionHolder controller;

    public TabbedPagerLayout(Activity activity, ViewGroup view, PositionHolder controller) {
        this.activity = activity;
        // Both views are looked up in the passed layout, not in the activity; each lookup goes
        // through Preconditions.checkNotNull.
        this.pager =
                (WrappingContentViewPager)
                        Preconditions.checkNotNull((WrappingContentViewPager) view.findViewById(IdResources.destinationPager));
        this.tabs = Preconditions.checkNotNull((TabbedLayout) view.findViewById(IdResources.destinationTabs));
        this.controller = controller;
    }
}
