/*
 * Supplies one image page per item of an ItemListRow to the owning holder's ViewPager. Each page
 * is inflated, loaded with its Anchor's image through the holder's loader, given a click listener
 * that opens the item, and added to the container. The frame itself serves as the page key, which
 * isViewFromObject and destroyItem rely on.
 */
package unnamed;

import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.apps.travel.onthego.libs.ui.FixedAspectRatioFrameLayout;

final class ImagePagerAdapter extends PagerAdapter {
  public final PagerViewHolder owner;
  public final ItemListRow items;

  ImagePagerAdapter(PagerViewHolder owner, ItemListRow items) {
    super();
    this.owner = owner;
    this.items = items;
  }

  @Override
  public final int getCount() {
    // Read on every call, so the count follows the list the adapter was built with.
    return items.items.size();
  }

  @Override
  public final boolean isViewFromObject(View view, Object object) {
    return view == object;
  }

  @Override
  public final void destroyItem(ViewGroup container, int position, Object object) {
    container.removeView((FixedAspectRatioFrameLayout) object);
  }

  @Override
  public final Object instantiateItem(ViewGroup container, int position) {
    LayoutInflater inflater = LayoutInflater.from(owner.pager.getContext());
    FixedAspectRatioFrameLayout frame =
        (FixedAspectRatioFrameLayout) inflater.inflate(Layouts.image_page, container, false);
    frame.setAspectRatio(1.7777778f);

    ImageView imageView = (ImageView) frame.findViewById(ViewIds.page_image);
    View gradient = (View) frame.findViewById(ViewIds.page_overlay);
    Anchor item = (Anchor) items.items.get(position);

    ImageLoader loader = owner.loader;
    String imageUrl = owner.linkBuilder.buildImageUrl(item);

    WeakVisibilityRunnable visibilityRunnable = null;
    if (items.items.size() > 1) {
      // Show the overlay once the image has loaded, only when there are several pages.
      visibilityRunnable = new WeakVisibilityRunnable(gradient);
    }
    // A null callback is passed when there is a single page, so the overlay's visibility is left
    // as the layout set it.
    loader.picasso.load(loader.findCachedUri("ITINERARY", imageUrl))
        .into(imageView, visibilityRunnable);

    frame.setOnClickListener(new ImageLinkClickListener(this, item));
    container.addView(frame);
    return frame;
  }
}
