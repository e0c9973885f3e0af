package unnamed;

import android.content.Context;

/** The menu of a NavigationView. */
public final class NavigationMenu extends BaseMenu {
    public NavigationMenu(Context context) {
        super(context);
    }
}
