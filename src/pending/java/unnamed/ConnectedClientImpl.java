package unnamed;

import android.content.Context;

/** The default connector around an {@link ApiClient}. */
public final class ConnectedClientImpl extends ConnectedClient {

  /**
   * Public constructor for ConnectedClient, whose own constructor is protected.
   */
  public ConnectedClientImpl(Context context, ApiClient config,
      ClientHelperImpl helper) {
    super(context, config, helper);
  }
}
