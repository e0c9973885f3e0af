/*
 * Sets a TextView's break strategy on API 23 and later, where setBreakStrategy exists, and does
 * nothing on older devices.
 */
package unnamed;

import android.os.Build;
import android.text.Layout;
import android.widget.TextView;

public final class TextBreakHelper {

  public static void applyBreakStrategy(TextView textView, int strategy) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      textView.setBreakStrategy(strategy);
    }
  }
}
