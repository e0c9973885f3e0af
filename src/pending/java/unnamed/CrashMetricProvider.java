package unnamed;

import android.content.Context;

/**
 * Builds the crash metric, enabled only when otg_app:enable_crash_metric reads true. It never
 * returns null.
 */
public final class CrashMetricProvider
  implements Factory
{
  public final Provider2 contextProvider;
  
  public CrashMetricProvider(Provider2 paramProvider2)
  {
    contextProvider = paramProvider2;
  }
  
  @Override
  public final Object get()
  {
    CrashMetric localCrashMetric = new CrashMetric(FeatureFlags.isEnabled((Context)contextProvider.get(), "otg_app:enable_crash_metric", false));
    return Preconditions5.checkNotNull(localCrashMetric, "Cannot return null from a non-@Nullable @Provides method");
  }
}
