package unnamed;

import android.content.Context;

/**
 * Builds the leak metric, enabled only when otg_app:enable_memory_leak_metric reads true. It never
 * returns null.
 */
public final class MemoryLeakMetricProvider
  implements Factory
{
  public final Provider2 contextProvider;
  
  public MemoryLeakMetricProvider(Provider2 paramProvider2)
  {
    contextProvider = paramProvider2;
  }
  
  @Override
  public final Object get()
  {
    MemoryLeakMetric localMemoryLeakMetric = new MemoryLeakMetric(FeatureFlags.isEnabled((Context)contextProvider.get(), "otg_app:enable_memory_leak_metric", false));
    return Preconditions5.checkNotNull(localMemoryLeakMetric, "Cannot return null from a non-@Nullable @Provides method");
  }
}
