package unnamed;

import android.support.v7.view.menu.MenuBuilder;
import android.view.MenuItem;

/** Passes the selected item of the navigation menu to the view's listener. */
final class NavigationMenuCallback implements MenuBuilder.Callback {
    public final NavigationView navigationView;

    NavigationMenuCallback(NavigationView navigationView) {
        this.navigationView = navigationView;
    }

    @Override
    public final boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        // Without a listener the selection is not handled.
        return navigationView.listener != null && navigationView.listener.onNavigationItemSelected(item);
    }

    @Override
    public final void onMenuModeChange(MenuBuilder menu) {
    }
}
