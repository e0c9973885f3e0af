/*
 * Factory that creates a new TimerMetric on each get call, passing the boolean that
 * ContentFlagReader.isEnabled returns for the timer-metric key under the injected Context, with
 * false as the last argument.
 */
package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;
import android.content.Context;

public final class TimerMetricProvider
  implements Factory
{
  public final Provider contextProvider;
  
  public TimerMetricProvider(Provider paramProvider2)
  {
    contextProvider = paramProvider2;
  }
  
  @Override
  public final Object get()
  {
    TimerMetric localTimerMetric = new TimerMetric(ContentFlagReader.isEnabled((Context)contextProvider.get(), "otg_app:enable_timer_metric", false));
    return Preconditions.checkNotNull(localTimerMetric, "Cannot return null from a non-@Nullable @Provides method");
  }
}
