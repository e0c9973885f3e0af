/*
 * Fills accessibility node info for a navigation menu item view. The superclass setup runs first,
 * and then the node's checkable flag is set from the view's field j.
 */
package unnamed;

import android.support.design.internal.NavigationMenuItemView;
import android.view.View;

public final class MenuItemAccessibilityDelegate extends AccessibilityDelegate {
  public final NavigationMenuItemView menuItemView;

  public MenuItemAccessibilityDelegate(NavigationMenuItemView menuItemView) {
    this.menuItemView = menuItemView;
  }

  @Override
  public final void onInitializeAccessibilityNodeInfo(View host, NodeInfo info) {
    super.onInitializeAccessibilityNodeInfo(host, info);
    info.setCheckable(this.menuItemView.j);
  }
}
