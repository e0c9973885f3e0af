package unnamed;

import android.content.Context;

/**
 * Builds the network metric, enabled only when otg_app:enable_network_metric reads true. It never
 * returns null.
 */
public final class NetworkMetricProvider
  implements Factory
{
  public final Provider2 contextProvider;
  
  public NetworkMetricProvider(Provider2 paramProvider2)
  {
    contextProvider = paramProvider2;
  }
  
  @Override
  public final Object get()
  {
    NetworkMetric localNetworkMetric = new NetworkMetric(FeatureFlags.isEnabled((Context)contextProvider.get(), "otg_app:enable_network_metric", false));
    return Preconditions5.checkNotNull(localNetworkMetric, "Cannot return null from a non-@Nullable @Provides method");
  }
}
