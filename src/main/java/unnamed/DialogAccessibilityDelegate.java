/*
 * Offers a dismiss action to accessibility services only while the bottom sheet dialog is
 * cancelable, and cancels the dialog when that action is performed.
 */
package unnamed;

import android.support.v4.view.accessibility.AccessibilityNodeInfoCompat;
import android.support.v4.view.AccessibilityDelegateCompat;
import android.os.Bundle;
import android.view.View;

final class DialogAccessibilityDelegate extends AccessibilityDelegateCompat {
  public final BottomSheetDialog dialog;

  DialogAccessibilityDelegate(BottomSheetDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityNodeInfo) {
    super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
    // Checked every time node info is built, so a change to cancelable takes effect on the next
    // query.
    if (dialog.cancelable) {
      accessibilityNodeInfo.addAction(AccessibilityNodeInfoCompat.ACTION_DISMISS);
      accessibilityNodeInfo.setDismissable(true);
    } else {
      accessibilityNodeInfo.setDismissable(false);
    }
  }

  @Override
  public final boolean performAccessibilityAction(View view, int i, Bundle bundle) {
    if (i == AccessibilityNodeInfoCompat.ACTION_DISMISS && dialog.cancelable) {
      dialog.cancel();
      return true;
    }
    // Other actions, and a dismiss on a non-cancelable dialog, fall through to the default
    // handling.
    return super.performAccessibilityAction(view, i, bundle);
  }
}
