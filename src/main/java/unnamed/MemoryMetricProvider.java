/*
 * Factory that creates a new MemoryMetric on each get call. The metric is given
 * ContentFlagReader.isEnabled's answer for the memory-metric key, read through the injected
 * Context with false as the last argument.
 */
package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;
import android.content.Context;

public final class MemoryMetricProvider
  implements Factory
{
  public final Provider contextProvider;
  
  public MemoryMetricProvider(Provider paramProvider2)
  {
    contextProvider = paramProvider2;
  }
  
  @Override
  public final Object get()
  {
    MemoryMetric localMemoryMetric = new MemoryMetric(ContentFlagReader.isEnabled((Context)contextProvider.get(), "otg_app:enable_memory_metric", false));
    return Preconditions.checkNotNull(localMemoryMetric, "Cannot return null from a non-@Nullable @Provides method");
  }
}
