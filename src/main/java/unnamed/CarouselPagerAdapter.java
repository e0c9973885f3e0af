/*
 * Pager adapter that shows one page per entry in the items list. Each page inflates the carousel
 * item layout, wraps it in a TripHeaderView bound to that entry's StepInfo, and returns the
 * wrapper as the page key. destroyItem and isViewFromObject treat that key as a BindableView and
 * unwrap it through getView to find the page view.
 */
package unnamed;

import android.support.v4.view.PagerAdapter;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public final class CarouselPagerAdapter extends PagerAdapter {
    public final Activity activity;
    public final List items;
    public final LayoutInflater inflater;

    public CarouselPagerAdapter(Activity activity, List items) {
        this.activity = activity;
        this.items = items;
        this.inflater = LayoutInflater.from(this.activity);
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        StepInfo step = (StepInfo) items.get(position);
        // attachToRoot is false because ViewPager expects instantiateItem to add the page itself,
        // which the addView below does.
        ViewGroup view = (ViewGroup) inflater.inflate(R.layout.carousel_item, container, false);
        TripHeaderView tripView = new TripHeaderView(activity, view);
        tripView.bind(step);
        container.addView(view);
        return tripView;
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(((BindableView) object).getView());
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // A key that is not a BindableView is compared with null, so it matches no real page view.
        return view == (object instanceof BindableView ? ((BindableView) object).getView() : null);
    }
}
