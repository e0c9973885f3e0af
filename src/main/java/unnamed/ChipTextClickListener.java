/*
 * Click handler that returns the user to typing: it shows the cursor in the controller's text
 * field, focuses the field and asks the controller to show the soft keyboard for it.
 */
package unnamed;

import android.view.View;

final class ChipTextClickListener implements View.OnClickListener {
    public final ChipInputController controller;

    ChipTextClickListener(ChipInputController controller) {
      this.controller = controller;
    }

    @Override
    public final void onClick(View v) {
      controller.editText.setCursorVisible(true);
      controller.editText.requestFocus();
      controller.showSoftKeyboard(controller.editText);
    }
  }
