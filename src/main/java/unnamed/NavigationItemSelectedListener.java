package unnamed;

import android.view.MenuItem;

/** Told when an item of a NavigationView's menu is selected; returns whether it was handled. */
public interface NavigationItemSelectedListener {
    boolean onNavigationItemSelected(MenuItem item);
}
