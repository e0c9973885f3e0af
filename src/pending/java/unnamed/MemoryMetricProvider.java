package unnamed;

import android.content.Context;

/**
 * Builds the memory metric, enabled only when otg_app:enable_memory_metric reads true. It never
 * returns null.
 */
public final class MemoryMetricProvider
  implements Factory
{
  public final Provider2 contextProvider;
  
  public MemoryMetricProvider(Provider2 paramProvider2)
  {
    contextProvider = paramProvider2;
  }
  
  @Override
  public final Object get()
  {
    MemoryMetric localMemoryMetric = new MemoryMetric(FeatureFlags.isEnabled((Context)contextProvider.get(), "otg_app:enable_memory_metric", false));
    return Preconditions5.checkNotNull(localMemoryMetric, "Cannot return null from a non-@Nullable @Provides method");
  }
}
