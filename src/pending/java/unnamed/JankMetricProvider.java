package unnamed;

import android.content.Context;

/**
 * Builds the jank metric, enabled only when otg_app:enable_jank_metric reads true. It never
 * returns null.
 */
public final class JankMetricProvider
  implements Factory
{
  public final Provider2 contextProvider;
  
  public JankMetricProvider(Provider2 paramProvider2)
  {
    contextProvider = paramProvider2;
  }
  
  @Override
  public final Object get()
  {
    JankMetric localJankMetric = new JankMetric(FeatureFlags.isEnabled((Context)contextProvider.get(), "otg_app:enable_jank_metric", false));
    return Preconditions5.checkNotNull(localJankMetric, "Cannot return null from a non-@Nullable @Provides method");
  }
}
