/*
 * Factory that creates a new BatteryMetric on each get call. The metric receives the boolean that
 * ContentFlagReader.isEnabled returns for the key otg_app:enable_battery_metric, read through the
 * injected Context with false as its last argument.
 */
package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;
import android.content.Context;

public final class BatteryMetricProvider
  implements Factory
{
  public final Provider contextProvider;
  
  public BatteryMetricProvider(Provider paramProvider2)
  {
    contextProvider = paramProvider2;
  }
  
  @Override
  public final Object get()
  {
    BatteryMetric localBatteryMetric = new BatteryMetric(ContentFlagReader.isEnabled((Context)contextProvider.get(), "otg_app:enable_battery_metric", false));
    return Preconditions.checkNotNull(localBatteryMetric, "Cannot return null from a non-@Nullable @Provides method");
  }
}
