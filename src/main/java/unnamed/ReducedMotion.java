/*
 * Reports reduced motion when the system animator duration scale is 0 or, from Lollipop on, when
 * battery saver is on.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;

public final class ReducedMotion {
  private ReducedMotion() {}

  public static boolean isReducedMotion(Context context) {
    ContentResolver resolver = context.getContentResolver();
    float animatorDurationScale;
    // Settings.Global exists only from API 17, so API 16 reads the Settings.System entry instead;
    // older versions skip the lookup and assume the default scale of 1.
    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.JELLY_BEAN) {
      animatorDurationScale = Settings.System.getFloat(resolver, Settings.System.ANIMATOR_DURATION_SCALE, 1.0F);
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
      animatorDurationScale = Settings.Global.getFloat(resolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1.0F);
    } else {
      animatorDurationScale = 1.0F;
    }
    // A duration scale of 0 means the system has turned animations off.
    if (animatorDurationScale == 0) return true;
    // isPowerSaveMode exists only from API 21, so older devices with animations on report no
    // reduced motion.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      return ((PowerManager) context.getSystemService(Context.POWER_SERVICE)).isPowerSaveMode();
    }
    return false;
  }
}
