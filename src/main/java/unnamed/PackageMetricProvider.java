/*
 * Factory that creates a new PackageMetric on each get call. The metric receives
 * ContentFlagReader.isEnabled's result for the package-metric key, read through the injected
 * Context with false as the last argument.
 */
package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;
import android.content.Context;

public final class PackageMetricProvider
  implements Factory
{
  public final Provider contextProvider;
  
  public PackageMetricProvider(Provider paramProvider2)
  {
    contextProvider = paramProvider2;
  }
  
  @Override
  public final Object get()
  {
    PackageMetric localPackageMetric = new PackageMetric(ContentFlagReader.isEnabled((Context)contextProvider.get(), "otg_app:enable_package_metric", false));
    return Preconditions.checkNotNull(localPackageMetric, "Cannot return null from a non-@Nullable @Provides method");
  }
}
