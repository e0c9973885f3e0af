package unnamed;

import android.content.Context;

/** Builds connectors around an {@link ApiClient}. */
public final class ClientBuilderImpl extends BaseClientBuilder {

  public ClientBuilderImpl(Context context) {
    super(context);
  }

  @Override
  public final ClientConnector build() {
    // Each build creates a new client; the connector shares this builder's helper.
    ApiClient config = builder.build();
    return new ConnectedClientImpl(context, config, helper);
  }
}
