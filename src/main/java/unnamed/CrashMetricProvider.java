/*
 * Factory that creates a new CrashMetric on each get call. The metric is given
 * ContentFlagReader.isEnabled's answer for the crash-metric key, read with the injected Context
 * and false as the last argument.
 */
package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;
import android.content.Context;

public final class CrashMetricProvider
  implements Factory
{
  public final Provider contextProvider;
  
  public CrashMetricProvider(Provider paramProvider2)
  {
    contextProvider = paramProvider2;
  }
  
  @Override
  public final Object get()
  {
    CrashMetric localCrashMetric = new CrashMetric(ContentFlagReader.isEnabled((Context)contextProvider.get(), "otg_app:enable_crash_metric", false));
    return Preconditions.checkNotNull(localCrashMetric, "Cannot return null from a non-@Nullable @Provides method");
  }
}
