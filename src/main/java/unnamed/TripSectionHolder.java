/*
 * Builds the header card that holds the filter status icon and a horizontal filter list driven by
 * a SectionAdapter. Binding a FilterController registers two observers against the host's
 * lifecycle. ListObserver refills the filter strip from the filters LiveData, and StatusIconBinder
 * updates the icon on filter signals. The previous controller's observers are removed first, so a
 * reused holder follows only its latest controller.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;
import android.arch.lifecycle.Observer;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/** Header card with the filter status icon and the list of filters. */
public final class TripSectionHolder implements BindableView {
  public final FragmentActivity host;
  public final View view;
  public final ImageView statusIcon;
  public final SectionAdapter adapter;
  /**
   * Both observers are kept in fields so that the next bindTrip can detach them.
   */
  public Observer headerObserver;
  public Observer statusObserver;
  public FilterController state;

  public TripSectionHolder(FragmentActivity host, ViewGroup parent) {
    this.host = host;
    view = host.getLayoutInflater().inflate(LayoutIds.tripSectionLayout, parent, false);
    statusIcon = (ImageView) view.findViewById(ViewIds2.filterIcon);
    adapter = new SectionAdapter(host);

    // Let the header span the whole row
    ViewGroup.LayoutParams parentLp = view.getLayoutParams();
    // Applies only when the inflated params are StaggeredGridLayoutManager.LayoutParams. Otherwise
    // the card keeps its normal span.
    if (parentLp instanceof StaggeredGridLayoutManager.LayoutParams) {
      StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) parentLp;
      lp.setFullSpan(true);
    }

    RecyclerView recyclerView = (RecyclerView) view.findViewById(ViewIds2.filterList);
    // Orientation 0 is LinearLayoutManager.HORIZONTAL, so the filters scroll sideways in their
    // list order.
    recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext(), 0, false));

    recyclerView.setAdapter(adapter);
  }

  @Override
  public final View getView() {
    return view;
  }

  @Override
  public final void bind(Object obj) {
    bindTrip((FilterController) obj);
  }

  public final void bindTrip(FilterController state) {
    FilterController prevData = this.state;
    if (prevData != null) {
      prevData.filters.removeObserver(headerObserver);
      // prevData and this.state are the same object at this point.
      this.state.filterSignals.removeObserver(statusObserver);
    }
    this.state = state;

    headerObserver = new ListObserver(this);
    state.filters.observe(host, headerObserver);

    statusObserver = new StatusIconBinder(this, state);
    state.filterSignals.observe(host, statusObserver);
  }
}
