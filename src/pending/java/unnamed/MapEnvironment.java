package unnamed;

/**
 * What the maps of an app share: the server connection, the server parameters and the refresh
 * timer.
 */
public final class MapEnvironment {
  public final ConnectionManager resourceHolder;
  public final ParameterManager parameters;
  public final RefreshTimer refreshTimer;

  public MapEnvironment(ConnectionManager resourceHolder, ParameterManager parameters,
      RefreshTimer refreshTimer) {
    this.resourceHolder = resourceHolder;
    this.parameters = parameters;
    this.refreshTimer = refreshTimer;
  }
}
