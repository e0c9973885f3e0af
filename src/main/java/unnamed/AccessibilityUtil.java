/*
 * Wraps the system AccessibilityManager for two tasks: posting an event to the active
 * accessibility services, and checking whether touch exploration is on. Both methods fetch the
 * manager from the given context on each call and treat a missing manager as accessibility being
 * off.
 */
package unnamed;

import android.content.Context;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

/**
 * Utility class for accessibility related work.
 */
public final class AccessibilityUtil {

  private AccessibilityUtil() {}

  /** Sends an accessibility event to screen reader. */
  public static void sendAccessibilityEvent(Context context, AccessibilityEvent message) {
    AccessibilityManager accessibilityManager =
        (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    // AccessibilityManager.sendAccessibilityEvent throws IllegalStateException when accessibility
    // is disabled, so the event is dropped instead.
    if (accessibilityManager == null || !accessibilityManager.isEnabled()) {
      return;
    }
    accessibilityManager.sendAccessibilityEvent(message);
  }

  public static boolean isTouchExplorationActive(Context context) {
    AccessibilityManager accessibilityManager =
        (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    return accessibilityManager != null
        && accessibilityManager.isEnabled()
        && accessibilityManager.isTouchExplorationEnabled();
  }
}
