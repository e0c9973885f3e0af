/*
 * Click listener that cancels a bottom sheet dialog when the theme allows closing on an outside
 * touch.
 */
package unnamed;

import android.content.res.TypedArray;
import android.view.View;

final class DialogTouchOutsideListener implements View.OnClickListener {
  public final BottomSheetDialog dialog;
  DialogTouchOutsideListener(BottomSheetDialog dialog) {
    this.dialog = dialog;
  }
  @Override
  public final void onClick(View v) {
    // Clicks on a hidden or non-cancelable dialog do nothing.
    if (this.dialog.cancelable && this.dialog.isShowing()) {
      BottomSheetDialog dialog = this.dialog;
      // The theme attribute is read once and cached on the dialog.
      if (!dialog.canceledOnTouchOutsideSet) {
        TypedArray array = dialog.getContext()
            .obtainStyledAttributes(new int[] {android.R.attr.windowCloseOnTouchOutside});
        // A missing attribute defaults to true, so the dialog cancels unless the theme turns this
        // off.
        dialog.canceledOnTouchOutside = array.getBoolean(0, true);
        array.recycle();
        dialog.canceledOnTouchOutsideSet = true;
      }
      if (dialog.canceledOnTouchOutside) {
        this.dialog.cancel();
      }
    }
  }
}
