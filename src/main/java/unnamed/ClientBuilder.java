package unnamed;

/** Builds a {@link ClientConnector} around an {@link GoogleApiClient}. */
public interface ClientBuilder {

  /**
   * Returns the builder so that calls can be chained before build.
   */
  ClientBuilder addCallbacks(ApiOptions callbacks);

  ClientConnector build();
}
