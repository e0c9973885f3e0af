package unnamed;

/**
 *      Gives access to the underlying {@link ApiClient}.
 */
public interface HasConnector {
  
  /**
   * ClientHelper.toApiClient returns null for connectors without this interface.
   */
  ApiClient getClient();
}
