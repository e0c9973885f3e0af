package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 *      Gives access to the underlying {@link GoogleApiClient}.
 */
public interface HasConnector {
  
  /**
   * ClientHelper.toApiClient returns null for connectors without this interface.
   */
  GoogleApiClient getClient();
}
