/*
 * Click handler that closes the controller's current popup. Any dismiss listener registered on the
 * popup then runs.
 */
package unnamed;

import android.view.View;

final class PopupCancelListener implements View.OnClickListener {
    public final ChipInputController controller;

    PopupCancelListener(ChipInputController controller) {
      this.controller = controller;
    }

    @Override
    public final void onClick(View v) {
      controller.popupWindow.dismiss();
    }
  }
