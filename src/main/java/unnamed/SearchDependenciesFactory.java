/*
 * Builds a new SearchDependencies on each get() by resolving all five providers and casting each
 * result to its field's type: ItineraryClient, AccountChangeListener, ConstellationsSyncer, a
 * Volley RequestQueue and a Context. Providers must be passed to the constructor in that order,
 * since each is bound by position.
 */
package unnamed;

import com.android.volley.RequestQueue;

import dagger.internal.Factory;
import javax.inject.Provider;
import android.content.Context;

/** Creates a {@link SearchDependencies}. */
public final class SearchDependenciesFactory implements Factory {
  /**
   * These names do not describe what each provider yields; the casts in get() are the guide.
   */
  public final Provider serviceProvider, configProvider, repositoryProvider, localeProvider,
      contextProvider;

  public SearchDependenciesFactory(Provider serviceProvider, Provider configProvider,
      Provider repositoryProvider, Provider localeProvider, Provider contextProvider) {
    this.serviceProvider = serviceProvider;
    this.configProvider = configProvider;
    this.repositoryProvider = repositoryProvider;
    this.localeProvider = localeProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    SearchDependencies searchDependencies = new SearchDependencies();
    searchDependencies.service = (ItineraryClient) serviceProvider.get();
    searchDependencies.config = (AccountChangeListener) configProvider.get();
    searchDependencies.repository = (ConstellationsSyncer) repositoryProvider.get();
    // localeProvider must supply the download RequestQueue, since that is the field's type.
    searchDependencies.locale = (RequestQueue) localeProvider.get();
    // A provider of the wrong type throws ClassCastException partway through, and the partly
    // filled object is never returned.
    searchDependencies.context = (Context) contextProvider.get();
    return searchDependencies;
  }
}
