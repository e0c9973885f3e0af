/*
 * Handles taps on overflow menu items by logging the tap and then showing an information dialog
 * with one OK button whose look is restyled. Every item is treated the same way, and the method
 * returns true, marking the click as handled.
 */
package unnamed;

import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.content.res.AppCompatResources;
import android.support.v4.content.ContextCompat;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.PopupMenu;

final class OverflowMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final ChipInputController controller;

    OverflowMenuItemListener(ChipInputController controller) {
      this.controller = controller;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
      // Track an action when an overflow menu item is clicked.
      controller.actionLogger.sendAction(
          4,
          new ActionRequest()
              .addItem(new SendKitVisualElement(EventType.OVERFLOW_ACTION_TAPPED))
              .addItem(new SendKitVisualElement(EventType.OVERFLOW_MENU_OPENED))
              .addItem(new SendKitVisualElement(EventType.USER_INTERACTION))
              .addItems(controller.sessionInfo));
      // The dialog content is a layout inflated with no parent. The OK button's listener does
      // nothing, so pressing it only closes the dialog.
      AlertDialog.Builder builder = new AlertDialog.Builder(controller.context);
      builder
          .setView(
              LayoutInflater.from(controller.context).inflate(LayoutRes.DIALOG, null))
          .setPositiveButton(StringRes2.DIALOG_OK, new NoOpDialogListener());
      AlertDialog dialog = builder.create();
      dialog
          .getWindow()
          .setBackgroundDrawable(AppCompatResources.getDrawable(controller.context,
              DrawableRes.DIALOG_BACKGROUND));
      // Styling happens after show because AlertDialog builds its buttons while it is being shown.
      // Before that, getButton returns null.
      dialog.show();

      Button button = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
      button.setAllCaps(false);

      // Any exception from loading the font resource is caught, so the color and size below are
      // still applied.
      try {
        button.setTypeface(ResourcesCompat.getFont(controller.context,
            ShadowResIds.shadowLayoutRes));
      } catch (Exception e) {
        // Keep the default font if it cannot be loaded.
      }

      button.setTextColor(ContextCompat.getColor(controller.context, controller.colors.selectedText));
      // The dimension is read as whole pixels and applied in pixel units, so it is not scaled by
      // density a second time.
      button.setTextSize(
          TypedValue.COMPLEX_UNIT_PX,
          controller.context.getResources().getDimensionPixelSize(DimenRes.BUTTON_TEXT_SIZE));

      return true;
    }
  }
