/*
 * Binds an ItemListRow to an image ViewPager, building a new ImagePagerAdapter on each bind, and
 * shows page tabs only when there is more than one item.
 */
package unnamed;

import android.view.View;

import android.support.v4.view.ViewPager;

import com.google.android.apps.travel.onthego.libs.ui.TabbedLayout;

public final class PagerViewHolder extends BindingViewHolder {
  public final View root;
  public final ImageLoader loader;
  public final ItineraryLinks linkBuilder;
  public final TabbedLayout tabs;
  public final ViewPager pager;

  public PagerViewHolder(ImageLoader loader, ItineraryLinks linkBuilder, View itemView) {
    super(itemView);
    this.loader = loader;
    this.linkBuilder = linkBuilder;
    this.root = itemView;
    this.pager = (ViewPager) itemView.findViewById(ViewIds.image_pager);
    this.tabs = (TabbedLayout) itemView.findViewById(ViewIds.page_tabs);
  }

  @Override
  public final void bind(Typed data) {
    ItemListRow typedData = (ItemListRow) data;
    pager.setAdapter(new ImagePagerAdapter(this, typedData));
    if (typedData.items.size() > 1) {
      // Tabs are rebuilt from scratch, one indicator per item, then tied to the pager and set to
      // its current page, so three items give three tabs.
      tabs.removeAllTabs();
      for (int i = 0; i < typedData.items.size(); i++) {
        tabs.addTab(root.getContext().getResources().getDrawable(Drawables.tab_indicator));
      }
      tabs.setViewPager(pager);
      tabs.selectTab(pager.getCurrentItem());
      tabs.updateTabs();
      tabs.setVisibility(View.VISIBLE);
    } else {
      // One item, or none, hides the tabs.
      tabs.setVisibility(View.GONE);
    }
  }
}
