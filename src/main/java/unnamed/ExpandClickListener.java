/*
 * On click, flips an ExpandableTextView between showing all lines and its maxCollapsedLines limit,
 * returning without change when the view's collapsible flag is set.
 */
package unnamed;

import android.view.View;
import com.google.android.apps.travel.onthego.views.ExpandableTextView;

public final class ExpandClickListener implements View.OnClickListener {
  public final ExpandableTextView view;

  public ExpandClickListener(ExpandableTextView view) {
    this.view = view;
  }

  @Override
  public final void onClick(View v) {
    boolean wasExpanded = view.expanded;
    boolean expanded = !view.expanded;
    if (view.collapsible || expanded == wasExpanded) {
      return;
    }
    view.expanded = expanded;
    view.setMaxLines(view.expanded ? Integer.MAX_VALUE : view.maxCollapsedLines);
  }
}
