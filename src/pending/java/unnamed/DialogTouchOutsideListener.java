package unnamed;

import android.content.res.TypedArray;
import android.view.View;

final class DialogTouchOutsideListener implements View.OnClickListener {
  public final CancelableDialog dialog;
  DialogTouchOutsideListener(CancelableDialog dialog) {
    this.dialog = dialog;
  }
  @Override
  public final void onClick(View v) {
    // Only a cancelable dialog that is currently showing reacts to the click.
    if (this.dialog.cancelable && this.dialog.isShowing()) {
      CancelableDialog dialog = this.dialog;
      // The theme attribute is read once and cached on the dialog.
      if (!dialog.closeOnTouchOutsideResolved) {
        TypedArray array = dialog.getContext()
            .obtainStyledAttributes(new int[] {android.R.attr.windowCloseOnTouchOutside});
        // Defaults to true when the theme doesn't set windowCloseOnTouchOutside.
        dialog.closeOnTouchOutside = array.getBoolean(0, true);
        array.recycle();
        dialog.closeOnTouchOutsideResolved = true;
      }
      if (dialog.closeOnTouchOutside) {
        this.dialog.cancel();
      }
    }
  }
}
