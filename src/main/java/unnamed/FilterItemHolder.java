/*
 * Inflates one filter button and binds a ListFilter to it. The label text comes from the filter's
 * label id, a click toggles the filter, and the selected state follows the filter's enabled
 * LiveData. Because the holder is reused, bind first detaches the observer registered for the
 * previous filter before it observes the new one.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** A view representing a filter button. */
public final class FilterItemHolder implements BindableView {
  public final FragmentActivity host;
  public final View view;
  /**
   * Observer currently registered on filter.enabled, kept so that the next bind can remove it.
   */
  public Observer observer;
  public ListFilter filter;

  public FilterItemHolder(FragmentActivity host, ViewGroup parent) {
    this.host = host;
    view = host.getLayoutInflater().inflate(LayoutIds.filterItemLayout, parent, false);
  }

  @Override
  public final View getView() {
    return view;
  }

  @Override
  public final void bind(Object obj) {
    ListFilter filter = (ListFilter) obj;

    ListFilter prevFilter = this.filter;
    if (prevFilter != null) {
      prevFilter.enabled.removeObserver(observer);
    }
    this.filter = filter;

    TextView textView = (TextView) view.findViewById(ViewIds2.filterLabel);
    Context context = host;

    String label;
    // Ids 1 to 4 map to fixed strings. Id 5 means a TagFilter whose tag key is shown as is. Any
    // other id throws IllegalArgumentException.
    switch (filter.getLabelId()) {
      case 1:
        label = context.getString(TravelBoardStringIds.filterLabel1);
        break;
      case 2:
        label = context.getString(TravelBoardStringIds.filterLabel2);
        break;
      case 3:
        label = context.getString(TravelBoardStringIds.filterLabel3);
        break;
      case 4:
        label = context.getString(TravelBoardStringIds.filterLabel4);
        break;
      case 5:
        label = ((TagFilter) filter).tag.key;
        break;
      default:
        throw new IllegalArgumentException("Unexpected filter type");
    }
    textView.setText(label);
    textView.setOnClickListener(new FilterClickListener(filter));

    observer = input -> textView.setSelected((Boolean) input);
    filter.enabled.observe(host, observer);
  }
}
