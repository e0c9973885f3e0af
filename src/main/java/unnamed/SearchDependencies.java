/*
 * Plain holder whose five public fields are filled by SearchDependenciesFactory; nothing here sets
 * or checks them.
 */
package unnamed;

import android.content.Context;

import com.android.volley.RequestQueue;

/** Bundles injected dependencies. */
public final class SearchDependencies {
  public ItineraryClient service;
  public AccountChangeListener config;
  public ConstellationsSyncer repository;
  public RequestQueue locale;
  public Context context;
}
