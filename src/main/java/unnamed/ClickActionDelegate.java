package unnamed;

import android.support.v4.view.AccessibilityDelegateCompat;
import android.support.v4.view.accessibility.AccessibilityNodeInfoCompat;
import android.view.View;

public final class ClickActionDelegate extends AccessibilityDelegateCompat {
  /**
   * Label given to the click action added in onInitializeAccessibilityNodeInfo().
   */
  public final String label;

  public ClickActionDelegate(String label) {
    this.label = label;
  }

  @Override
  public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
    // The base info is filled in first, then the labelled action is added.
    super.onInitializeAccessibilityNodeInfo(host, info);
    // 16 is the accessibility click action
    info.addAction(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(16, label));

  }
}
