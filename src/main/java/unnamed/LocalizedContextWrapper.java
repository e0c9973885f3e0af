/*
 * Context wrapper whose getResources formats strings with a chosen locale.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

import java.util.Locale;

final class LocalizedContextWrapper extends ContextWrapper {
  public final Locale locale;

  LocalizedContextWrapper(Context context, Locale locale) {
    super(context);
    this.locale = locale;
  }

  @Override
  public Resources getResources() {
    // Wrap the resources so that formatted strings use this locale.
    Resources res = super.getResources();
    // A new LocalizedResources is built on each call, sharing the wrapped resources' assets,
    // metrics and configuration.
    return new LocalizedResources(this, res.getAssets(), res.getDisplayMetrics(),
        res.getConfiguration());
  }
}
