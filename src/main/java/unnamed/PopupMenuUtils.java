/*
 * Forces a popup menu to show or hide item icons by reaching its private popup helper through
 * reflection.
 */
package unnamed;

import android.support.v7.widget.PopupMenu;

import java.lang.reflect.Field;

public final class PopupMenuUtils {

    public static boolean forceShowIcons(PopupMenu menu, boolean showIcons) {
        try {
            Field field = PopupMenu.class.getDeclaredField("mPopup");
            field.setAccessible(true);
            Object menuHelper = field.get(menu);

            menuHelper.getClass().getMethod("setForceShowIcon", Boolean.TYPE).invoke(menuHelper, showIcons);

            return true;
        } catch (Exception e) {
            // Any reflection failure, such as a renamed field or method, ends here and returns
            // false.
            Logger.warn("Couldn't show icons", e);
            return false;
        }
    }
}
