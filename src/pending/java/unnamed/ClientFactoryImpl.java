/*
 * Adds the default factory: a RequestApi built from the context's configuration and the shared
 * defaults, with the remaining fields passed as fixed values.
 */
package unnamed;

import android.content.Context;

/** The default implementation of the client factory creator. */
public final class ClientFactoryImpl extends ClientFactoryBase {

  @Override
  public final RequestClientFactory createDefaultFactory(Context context, String scope) {
    return new ApiClientFactory(
        new RequestApi(context, -1, scope, null, null, true, ContextConfig.from(context),
            SharedDefaults.INSTANCE, null, new ContextBinding(context)));
  }
}
