package unnamed;

import android.content.Context;

/**
 * Builds the battery metric, enabled only when otg_app:enable_battery_metric reads true. It never
 * returns null.
 */
public final class BatteryMetricProvider
  implements Factory
{
  public final Provider2 contextProvider;
  
  public BatteryMetricProvider(Provider2 paramProvider2)
  {
    contextProvider = paramProvider2;
  }
  
  @Override
  public final Object get()
  {
    BatteryMetric localBatteryMetric = new BatteryMetric(FeatureFlags.isEnabled((Context)contextProvider.get(), "otg_app:enable_battery_metric", false));
    return Preconditions5.checkNotNull(localBatteryMetric, "Cannot return null from a non-@Nullable @Provides method");
  }
}
