/*
 * Factory that builds a fresh PoiListManager with the injected service on each get call, so each
 * instance starts with no cached registry.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PoiListManagerProvider
  implements Factory
{
  public final Provider serviceProvider;
  
  public PoiListManagerProvider(Provider paramProvider2)
  {
    serviceProvider = paramProvider2;
  }
  
  @Override
  public final Object get()
  {
    PoiListManager localPoiListManager = new PoiListManager();
    localPoiListManager.service = ((ConstellationService)serviceProvider.get());
    return localPoiListManager;
  }
}
