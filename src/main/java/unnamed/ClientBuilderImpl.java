/*
 * Concrete builder: build() finishes the accumulated GoogleApiClient and wraps it, together with
 * the context and helper, in a ConnectedClientImpl.
 */
package unnamed;

import android.content.Context;
import com.google.android.gms.common.api.GoogleApiClient;

/** Builds connectors around an {@link GoogleApiClient}. */
public final class ClientBuilderImpl extends BaseClientBuilder {

  public ClientBuilderImpl(Context context) {
    super(context);
  }

  @Override
  public final ClientConnector build() {
    // Each call to build creates a new client from the same builder state.
    GoogleApiClient config = builder.build();
    return new ConnectedClientImpl(context, config, helper);
  }
}
