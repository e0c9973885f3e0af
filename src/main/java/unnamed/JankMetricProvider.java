/*
 * Factory that creates a new JankMetric on each get call, passing the boolean that
 * ContentFlagReader.isEnabled gives for the jank-metric key under the injected Context, with false
 * as the last argument.
 */
package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;
import android.content.Context;

public final class JankMetricProvider
  implements Factory
{
  public final Provider contextProvider;
  
  public JankMetricProvider(Provider paramProvider2)
  {
    contextProvider = paramProvider2;
  }
  
  @Override
  public final Object get()
  {
    JankMetric localJankMetric = new JankMetric(ContentFlagReader.isEnabled((Context)contextProvider.get(), "otg_app:enable_jank_metric", false));
    return Preconditions.checkNotNull(localJankMetric, "Cannot return null from a non-@Nullable @Provides method");
  }
}
