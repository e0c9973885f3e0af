package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * Resolves the activity that would handle an intent, or null if there is none.
 */
public final class IntentResolver {
  /**
   * Returns null when no activity matches. Callers check first, because starting an unmatched
   * intent throws ActivityNotFoundException.
   */
  public static ComponentName resolve(Context context, Intent intent) {
    return intent.resolveActivity(context.getPackageManager());
  }
  public IntentResolver() {
  }
}
