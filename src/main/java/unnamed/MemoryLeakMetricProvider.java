/*
 * Factory that creates a new MemoryLeakMetric on each get call. Its constructor receives the
 * result of ContentFlagReader.isEnabled for the memory-leak-metric key, read with the injected
 * Context and false as the last argument.
 */
package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;
import android.content.Context;

public final class MemoryLeakMetricProvider
  implements Factory
{
  public final Provider contextProvider;
  
  public MemoryLeakMetricProvider(Provider paramProvider2)
  {
    contextProvider = paramProvider2;
  }
  
  @Override
  public final Object get()
  {
    MemoryLeakMetric localMemoryLeakMetric = new MemoryLeakMetric(ContentFlagReader.isEnabled((Context)contextProvider.get(), "otg_app:enable_memory_leak_metric", false));
    return Preconditions.checkNotNull(localMemoryLeakMetric, "Cannot return null from a non-@Nullable @Provides method");
  }
}
