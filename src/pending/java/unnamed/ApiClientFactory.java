/*
 * Public entry point to ClientFactory, created either from a context, tag and scope or from an
 * existing RequestApi.
 */
package unnamed;

import android.content.Context;

public final class ApiClientFactory extends ClientFactory {

  public ApiClientFactory(Context context, String tag, String scope) {
    super(context, tag, scope);
  }

  ApiClientFactory(RequestApi clientBuilder) {
    super(clientBuilder);
  }
}
