package unnamed;

import android.content.Context;

/**
 * Builds the package metric, enabled only when otg_app:enable_package_metric reads true. It never
 * returns null.
 */
public final class PackageMetricProvider
  implements Factory
{
  public final Provider2 contextProvider;
  
  public PackageMetricProvider(Provider2 paramProvider2)
  {
    contextProvider = paramProvider2;
  }
  
  @Override
  public final Object get()
  {
    PackageMetric localPackageMetric = new PackageMetric(FeatureFlags.isEnabled((Context)contextProvider.get(), "otg_app:enable_package_metric", false));
    return Preconditions5.checkNotNull(localPackageMetric, "Cannot return null from a non-@Nullable @Provides method");
  }
}
