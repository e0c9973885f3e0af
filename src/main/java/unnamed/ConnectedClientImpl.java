package unnamed;

import android.content.Context;
import com.google.android.gms.common.api.GoogleApiClient;

/** The default connector around an {@link GoogleApiClient}. */
public final class ConnectedClientImpl extends ConnectedClient {

  /**
   * Public constructor for ConnectedClient, whose own constructor is protected.
   */
  public ConnectedClientImpl(Context context, GoogleApiClient config,
      ClientHelperImpl helper) {
    super(context, config, helper);
  }
}
