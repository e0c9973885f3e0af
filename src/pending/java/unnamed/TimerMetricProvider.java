package unnamed;

import android.content.Context;

/**
 * Builds the timer metric, enabled only when otg_app:enable_timer_metric reads true. It never
 * returns null.
 */
public final class TimerMetricProvider
  implements Factory
{
  public final Provider2 contextProvider;
  
  public TimerMetricProvider(Provider2 paramProvider2)
  {
    contextProvider = paramProvider2;
  }
  
  @Override
  public final Object get()
  {
    TimerMetric localTimerMetric = new TimerMetric(FeatureFlags.isEnabled((Context)contextProvider.get(), "otg_app:enable_timer_metric", false));
    return Preconditions5.checkNotNull(localTimerMetric, "Cannot return null from a non-@Nullable @Provides method");
  }
}
