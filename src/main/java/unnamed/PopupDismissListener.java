/*
 * Unchecks the chip when its popup closes, so the chip's checked state follows whether its popup
 * is showing.
 */
package unnamed;

import android.widget.PopupWindow;

import com.google.android.libraries.social.peoplekit.autocomplete.viewcontrollers.ChannelChip;

final class PopupDismissListener implements PopupWindow.OnDismissListener {

    public final ChannelChip chip;

    PopupDismissListener(ChannelChip chip) {
      this.chip = chip;
    }

    @Override
    public final void onDismiss() {
      chip.setChecked(false);
    }
  }
