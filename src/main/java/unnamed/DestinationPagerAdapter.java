/*
 * Supplies ViewPager pages from an array of destination PageLayouts. For each page,
 * instantiateItem inflates the destination item layout, wraps it in a DestinationViewHolder bound
 * to that destination, and returns the holder as the page key. isViewFromObject and destroyItem
 * treat that key as a BindableView to reach its view.
 */
package unnamed;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


public final class DestinationPagerAdapter extends PagerAdapter {
    public final Activity activity;
    public final LayoutInflater inflater;
    /**
     * Not final; getCount returns its length and instantiateItem indexes into it, so a null array
     * throws on either call.
     */
    public PageLayout[] destinations;

    public DestinationPagerAdapter(Activity activity, PageLayout[] destinations) {
        this.activity = activity;
        this.destinations = destinations;
        this.inflater = LayoutInflater.from(this.activity);
    }

    @Override
    public final int getCount() {
        return destinations.length;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        View objectView = null;
        if (object instanceof BindableView) {
            objectView = ((BindableView) object).getView();
        }
        // A key that is not a BindableView leaves objectView null, so the method returns false for
        // any non-null view.
        return view == objectView;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        PageLayout destination = this.destinations[position];
        // attachToRoot is false, so the item takes the container's layout params but is added to
        // the container explicitly below.
        ViewGroup item = (ViewGroup) inflater.inflate(
                LayoutResources.destinationItemLayout, container, false);
        DestinationViewHolder holder = new DestinationViewHolder(activity, item);

        holder.bindDestination(destination);

        container.addView(item);

        return holder;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object view) {

        // The key is cast back to BindableView to find its view; a key of any other type throws
        // ClassCastException here.
        container.removeView(((BindableView) view).getView());
    }
}
