package unnamed;

import static com.google.common.base.Preconditions.checkNotNull;

import android.app.Application;
import android.support.v4.view.ViewPager;

import com.google.android.apps.travel.onthego.libs.ui.VerticallySwipableViewPager;

import java.util.List;

/**
 * A controller for the POI pager view.
 *
 * <p>Detects changes to the currently focused POI and notifies the selection listener.
 */
public final class PoiPagerController implements ViewPager.OnPageChangeListener, SwipeCompleteListener {

  public final Application application;
  public final String tripId;
  public final Destination destination;
  public final VerticallySwipableViewPager pager;
  public final PoiSelectionListener poiSelectionListener;
  public final PoiCameraListener poiFocusListener;

  public PoiPagerAdapter pagerAdapter;
  public List<PoiEntry> pois;

  /**
   * Creates a new {@link PoiPagerController}.
   *
   * @param application the enclosing application instance
   * @param tripId the trip identifier
   * @param pager the pager to control
   * @param poiSelectionListener a listener to notify when a POI is selected
   * @param poiFocusListener a listener passed to the pager adapter
   */
  public PoiPagerController(Application application,
      String tripId,
      Destination destination,
      VerticallySwipableViewPager pager,
      PoiCameraListener poiFocusListener,
      PoiSelectionListener poiSelectionListener) {
    this.application = checkNotNull(application);
    this.tripId = checkNotNull(tripId);
    this.destination = checkNotNull(destination);
    this.pager = checkNotNull(pager);
    this.poiSelectionListener = checkNotNull(poiSelectionListener);
    this.poiFocusListener = checkNotNull(poiFocusListener);
  }

  /**
   * Must be paired with detachPager, which clears the drag listener this sets.
   */
  public final void attachPager() {
    pager.addOnPageChangeListener(this);
    pager.dragListener = this;
  }

  public final void detachPager() {
    pager.removeOnPageChangeListener(this);
    pager.dragListener = null;
  }

  /**
   * The adapter is rebuilt only when the list differs by equals, so repeated calls with an equal
   * list keep the existing pages. A selectedPoi missing from the list (index -1) leaves the
   * current page. The sheet shows only with a selection and a non-empty list; otherwise it slides
   * down by its own height.
   */
  public final void setPois(List<PoiEntry> pois, PoiEntry selectedPoi) {
    if (!checkNotNull(pois).equals(this.pois)) {
      this.pois = pois;
      pagerAdapter =
          new PoiPagerAdapter(application, pager.getContext(), tripId, destination, poiFocusListener, this.pois);
      pager.setAdapter(pagerAdapter);
    }

    // Show and scroll to the relevant pager entry.
    int index = this.pois.indexOf(selectedPoi);
    if (index >= 0) {
      pager.setCurrentItem(index, false);
    }

    boolean showSheet = selectedPoi != null && !pois.isEmpty();

    if (showSheet) {
      pager.animateTranslationTo(0, ValueUtils.STATE_SHOWN, ValueUtils.STATE_SETTLING);

    } else {
      pager.animateTranslationTo(pager.getHeight(), ValueUtils.STATE_HIDDEN, ValueUtils.STATE_SETTLING);
    }
  }

  @Override
  public final void onPageScrolled(int position, float offset, int offsetPixels) {}

  /** Notifies the POI selection listener of the new selection. */
  @Override
  public final void onPageSelected(int position) {
    // position indexes this.pois, the same list given to the current adapter. The id reported is
    // landmark.tripId, the key the map uses for markers.
    // Announce the focus change to the host.
    poiSelectionListener.selectPoi(pois.get(position).landmark.tripId);
  }

  @Override
  public final void onPageScrollStateChanged(int state) {}


  /**
   * A completed swipe clears the selection. The host then passes a null selection back to setPois,
   * which hides the sheet.
   */
  @Override
  public final void onComplete() {
    poiSelectionListener.selectPoi(null);
  }
}
