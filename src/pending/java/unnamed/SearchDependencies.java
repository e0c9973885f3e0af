package unnamed;

import android.content.Context;

/** Bundles injected dependencies. */
public final class SearchDependencies {
  /**
   * SearchDependenciesFactory fills these after construction. Until then they are null.
   */
  public ItineraryClient service;
  public AccountChangeListener config;
  public ConstellationsSyncer repository;
  public Clock locale;
  public Context context;
}
