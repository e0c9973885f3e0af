/*
 * Click handler that shows an item's popup menu with the popup theme, right-aligned to the clicked
 * view. Menu picks go to ItemMenuListener along with the plan and its group's stop id.
 */
package unnamed;

import android.support.v7.view.ContextThemeWrapper;
import android.support.v7.widget.PopupMenu;
import android.view.Gravity;
import android.view.MenuInflater;
import android.view.View;

public final class ItemMenuOpener implements View.OnClickListener {
  public final ItineraryCardController controller;
  public final PlanGroup group;
  public final DayPlan place;

  public ItemMenuOpener(ItineraryCardController controller, PlanGroup group, DayPlan place) {
    this.controller = controller;
    this.group = group;
    this.place = place;
  }

  @Override
  public final void onClick(View view) {
    ItineraryCardController controller = this.controller;
    PlanGroup group = this.group;
    DayPlan place = this.place;

    // The stop id comes from the group's info, not from the plan, and it is passed on with the
    // plan to any note save.
    StopId stopId = group.info.featureId;

    // Show the popup menu with the popup theme applied.
    ContextThemeWrapper themeWrapper = new ContextThemeWrapper(controller.context, Styles.popupTheme);
    // Gravity.RIGHT aligns the menu with the anchor view's right edge.
    PopupMenu menu = new PopupMenu(themeWrapper, view, Gravity.RIGHT);
    menu.setOnMenuItemClickListener(new ItemMenuListener(controller, place, stopId));
    MenuInflater inflater = menu.getMenuInflater();
    inflater.inflate(Menus.itemMenu, menu.getMenu());
    menu.show();
  }
}
