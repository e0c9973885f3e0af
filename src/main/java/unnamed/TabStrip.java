/*
 * Horizontal strip that tracks its tab views in insertion order and keeps at most one selected.
 * Adding a view lists it in tabViews and attaches a TabClickListener, so a tap maps the view back
 * to its index and calls select. select clears the old tab's selected state and notifies the
 * deselect listener, then marks the new tab and notifies the select listener.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import com.google.common.base.Preconditions;

import java.util.ArrayList;

/**
 * Basic tab strip with basic selection
 */
public final class TabStrip extends LinearLayout {
  public TabSelectListener selectionListener;
  public TabDeselectListener deselectListener;
  /**
   * -1 means nothing is selected; getSelectedView then returns null.
   */
  public int selectedIndex = -1;
  /**
   * Indices follow add order. Only views added through the addView overrides are listed, and both
   * select and click lookup depend on this list.
   */
  public final ArrayList<View> tabViews = new ArrayList<>();

  public TabStrip(Context context) {
    this(context, null);
  }

  private TabStrip(Context context, AttributeSet attrs) {
    this(context, null, 0);
  }

  private TabStrip(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, 0);

    setHorizontalScrollBarEnabled(false);
    // 0 is horizontal orientation.
    setOrientation(0);
    setFocusable(false);
    setClickable(false);
  }

  /**
   * Reselecting the current index does nothing and fires no listener. An index outside tabViews
   * throws from ArrayList.get.
   */
  public final void select(int position) {
    if (position == selectedIndex) {
      return;
    }

    View tabToSelect = tabViews.get(position);
    if (tabToSelect == null) {
      return;
    }

    // Deselect the previously selected tab
    if (selectedIndex != -1) {
      View selectedTab = tabViews.get(selectedIndex);
      selectedTab.setSelected(false);

      if (deselectListener != null) {
        deselectListener.onTabDeselected(selectedTab);
      }
    }

    // selectedIndex is updated before onTabSelected, so a listener already sees the new tab
    // through getSelectedView.
    selectedIndex = position;
    tabToSelect.setSelected(true);

    if (selectionListener != null) {
      selectionListener.onTabSelected(tabToSelect, selectedIndex);
    }
  }

  @Override
  public final void addView(View child, int width, int height) {
    Preconditions.checkNotNull(child);

    tabViews.add(child);
    super.addView(child, width, height);

    child.setOnClickListener(new TabClickListener(this));
  }

  @Override
  public final void addView(View child) {
    // child must already carry layout params; otherwise getLayoutParams() is null and this throws.
    addView(child, child.getLayoutParams().width, child.getLayoutParams().height);
  }

  public final View getSelectedView() {
    View selectedView = null;

    if (selectedIndex != -1) {
      selectedView = tabViews.get(selectedIndex);
    }

    return selectedView;
  }
}
