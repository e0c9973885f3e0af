/*
 * Listens for the Delete key on the chip text field. When the field has no text and at least one
 * chip exists, it takes the last chip out of the controller's chip container and passes that
 * chip's stored value to the remover.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.google.android.libraries.social.peoplekit.autocomplete.viewcontrollers.ChannelChip;

final class ChipBackspaceListener implements View.OnKeyListener {
    public final ChipInputController controller;
    public final ChipRemover chipRemover;

    ChipBackspaceListener(ChipInputController controller, ChipRemover chipRemover) {
      this.controller = controller;
      this.chipRemover = chipRemover;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
      // Only key-down events do anything, so one press removes at most one chip and the key-up of
      // the same press is ignored.
      if (event.getAction() != KeyEvent.ACTION_DOWN) {
        return false;
      }

      // Delete removes the last chip when the field is empty and any chips exist. Returning false
      // lets the field still handle the key.
      if (keyCode == KeyEvent.KEYCODE_DEL
          && controller.chipCount > 0
          && (!(v instanceof TextView) || ((TextView) v).getText().length() == 0)) {
        // Chips sit at container indices 0 to chipCount-1. With chipCount 3, row 2 is read, and
        // the chip view inside that row is found by id.
        ChannelChip chip =
            (ChannelChip) controller.chipContainer
                .getChildAt(controller.chipCount - 1)
                .findViewById(IdRes.CHIP_TAG);
        chipRemover.removeRecipient(chip.v.a);
        return false;
      }

      return false;
    }
  }
