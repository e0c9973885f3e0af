/*
 * Supplies createFactory, which returns a new ApiClientFactory for the given context, tag and
 * scope.
 */
package unnamed;

import android.content.Context;

abstract class ClientFactoryBase implements ClientFactoryCreator {
  
  @Override
  public RequestClientFactory createFactory(Context context, String tag, String scope) {
    return new ApiClientFactory(context, tag, scope);
  }
}
