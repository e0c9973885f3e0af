/*
 * Click handler for the overflow button. It logs an overflow-opened interaction, then builds a new
 * PopupMenu anchored to a view looked up in the controller's root view, fills it from the overflow
 * menu resource, and shows it with OverflowMenuItemListener handling taps. A fresh menu and
 * listener are created on every click.
 */
package unnamed;

import android.view.View;
import android.widget.PopupMenu;

final class ChipInputOverflowMenuClickListener implements View.OnClickListener {
    public final ChipInputController controller;

    ChipInputOverflowMenuClickListener(ChipInputController controller) {
      this.controller = controller;
    }

    @Override
    public final void onClick(View v) {
      // Track an action when clicking the button for opening the overflow menu.
      controller.actionLogger.sendAction(
          4,
          new ActionRequest()
              .addItem(new SendKitVisualElement(EventType.OVERFLOW_MENU_OPENED))
              .addItem(new SendKitVisualElement(EventType.USER_INTERACTION))
              .addItems(controller.sessionInfo));
      PopupMenu popupMenu =
          new PopupMenu(controller.context, controller.rootView.findViewById(IdRes.MENU_ANCHOR));
      popupMenu.getMenuInflater().inflate(MenuRes.OVERFLOW_MENU, popupMenu.getMenu());
      popupMenu.setOnMenuItemClickListener(new OverflowMenuItemListener(controller));
      popupMenu.show();
    }
  }
