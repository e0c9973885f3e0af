/*
 * Focus handler for the controller's text field that switches the cursor on and off and manages a
 * placeholder view placed after the chips. On focus it logs an interaction, except on the very
 * first focus, then removes the placeholder and clears focus on the controller's other focus
 * holder. On blur with empty text and at least one chip, it inserts the placeholder. The
 * controller's chipRemoved flag records whether the placeholder is currently in the container.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

final class FocusChangeListener implements View.OnFocusChangeListener {
    public final ChipInputController controller;

    FocusChangeListener(ChipInputController controller) {
      this.controller = controller;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
      if (hasFocus) {
        // The first focus only sets hasFocused. Every later focus sends an interaction event.
        if (controller.hasFocused) {
          controller.actionLogger.sendAction(
              4,
              new ActionRequest()
                  .addItem(new SendKitVisualElement(EventType.USER_INTERACTION))
                  .addItems(controller.sessionInfo));
        } else {
          controller.hasFocused = true;
        }

        controller.editText.setCursorVisible(true);

        // Remove placeholder view when it is focused on.
        if (controller.chipRemoved) {
          // The placeholder sits at index chipCount, right after the last chip. With 2 chips it is
          // child 2.
          controller.chipContainer.removeViewAt(controller.chipCount);
          controller.chipRemoved = false;
        }

        if (controller.focusClearable != null) {
          controller.focusClearable.clearFocus();
        }
      } else {
        controller.editText.setCursorVisible(false);
        // Show the placeholder view after the chips.
        if (!controller.chipRemoved
            && controller.chipCount != 0
            && TextUtils.isEmpty(controller.editText.getText())) {
          controller.chipContainer.addView(controller.placeholderView, controller.chipCount);
          controller.chipRemoved = true;
        }
      }
    }
  }
