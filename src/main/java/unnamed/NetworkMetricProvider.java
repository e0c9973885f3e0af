/*
 * Factory that creates a new NetworkMetric on each get call. It passes the boolean that
 * ContentFlagReader.isEnabled returns for the network-metric key, read with the injected Context
 * and false as the last argument.
 */
package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;
import android.content.Context;

public final class NetworkMetricProvider
  implements Factory
{
  public final Provider contextProvider;
  
  public NetworkMetricProvider(Provider paramProvider2)
  {
    contextProvider = paramProvider2;
  }
  
  @Override
  public final Object get()
  {
    NetworkMetric localNetworkMetric = new NetworkMetric(ContentFlagReader.isEnabled((Context)contextProvider.get(), "otg_app:enable_network_metric", false));
    return Preconditions.checkNotNull(localNetworkMetric, "Cannot return null from a non-@Nullable @Provides method");
  }
}
