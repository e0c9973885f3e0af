/*
 * Supplies one page per POI entry to a view pager. TransitItem entries get the card layout with
 * TransitItemPage, and all others get the sheet layout with TripHeaderHelper bound to the
 * landmark. The page object is the pager key: instantiateItem adds its view, isViewFromObject
 * matches a view against that key's view, and destroyItem removes it.
 */
package unnamed;

import android.support.v4.view.PagerAdapter;

import static com.google.common.base.Preconditions.checkNotNull;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * View pager adapter for POIs.
 */
public final class PoiPagerAdapter extends PagerAdapter {

  public final Context context;
  public final Application application;
  public final PoiCameraListener poiFocusListener;
  public final String tripId;
  public final Destination destination;
  /**
   * Kept by reference, and its size is the page count; PoiPagerController builds a new adapter
   * when it receives an unequal list.
   */
  public final List<PoiEntry> pois;

  public final LayoutInflater inflater;

  /**
   * Creates a new {@link PoiPagerAdapter}.
   *
   * @param application the enclosing application
   * @param context the context to inflate views
   * @param poiFocusListener a listener passed to each page
   */
  public PoiPagerAdapter(
      Application application,
      Context context,
      String tripId,
      Destination destination,
      PoiCameraListener poiFocusListener,
      List<PoiEntry> pois) {
    this.application = checkNotNull(application);
    this.context = checkNotNull(context);
    this.poiFocusListener = checkNotNull(poiFocusListener);
    this.tripId = checkNotNull(tripId);
    this.destination = checkNotNull(destination);
    this.pois = checkNotNull(pois);
    inflater = LayoutInflater.from(context);
  }

  @Override
  public final int getCount() {
    return pois.size();
  }

  @Override
  public final Object instantiateItem(ViewGroup container, int position) {
    PoiEntry poi = pois.get(position);
    if (poi instanceof TransitItem) {
      View itemView = inflater.inflate(PoiLayoutRes.poiCardLayout, container, false);
      TransitItemPage page = new TransitItemPage(application, context, poiFocusListener, itemView, tripId, destination);
      page.bind((TransitItem) poi);
      container.addView(page.view);
      return page;
    }
    View itemView = inflater.inflate(PoiLayoutRes.poiSheetLayout, container, false);
    TripHeaderHelper detailsPage = new TripHeaderHelper(application, poiFocusListener, itemView, tripId, destination);
    detailsPage.bind(poi.landmark);
    container.addView(detailsPage.view);
    return detailsPage;
  }

  @Override
  public final boolean isViewFromObject(View view, Object obj) {
    // Keys that are not a BindableView compare against null, so they match no real view.
    return view == (obj instanceof BindableView ? ((BindableView) obj).getView() : null);
  }

  @Override
  public final void destroyItem(ViewGroup container, int position, Object object) {
    container.removeView(((BindableView) object).getView());
  }
}
