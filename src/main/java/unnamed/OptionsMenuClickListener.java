/*
 * Opens the options popup menu with the popup theme and menu style and routes picks to
 * SortMenuListener.
 */
package unnamed;

import android.support.v7.view.ContextThemeWrapper;
import android.support.v7.widget.PopupMenu;
import android.view.Gravity;
import android.view.View;

final class OptionsMenuClickListener implements View.OnClickListener {
  public final OptionsViewHolder holder;

  OptionsMenuClickListener(OptionsViewHolder holder) {
    this.holder = holder;
  }

  @Override
  public final void onClick(View view) {
    OptionsViewHolder holder = this.holder;

    // Show the popup menu with the popup theme applied.
    ContextThemeWrapper themeWrapper = new ContextThemeWrapper(holder.context, Styles.popupTheme);
    // The menu is anchored to the holder's menu view rather than the clicked view. 0 is passed as
    // the style attribute, so Styles.popupMenuStyle supplies the style.
    PopupMenu menu = new PopupMenu(themeWrapper, holder.menuAnchor, Gravity.RIGHT,
        0, Styles.popupMenuStyle);
    menu.setOnMenuItemClickListener(new SortMenuListener(holder));
    menu.inflate(Menus.optionsMenu);
    menu.show();
  }
}
