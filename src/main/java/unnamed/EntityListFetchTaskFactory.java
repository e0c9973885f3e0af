/*
 * Each get() makes a new EntityListFetchTask and fills its four dependencies from the four
 * providers: FreshnessPolicy, GuideManager for the RPC, DataStore for the cache, and
 * PlaceRepository. The mode field is not set here, so it keeps its default.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/** Creates a {@link EntityListFetchTask}. */
public final class EntityListFetchTaskFactory implements Factory {
  /**
   * The constructor binds providers by position in this same order, so a swapped argument only
   * surfaces as a ClassCastException in get().
   */
  public final Provider repositoryProvider, rpcServiceProvider, storeProvider, clientProvider;

  public EntityListFetchTaskFactory(Provider repositoryProvider, Provider rpcServiceProvider,
      Provider storeProvider, Provider clientProvider) {
    this.repositoryProvider = repositoryProvider;
    this.rpcServiceProvider = rpcServiceProvider;
    this.storeProvider = storeProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public final Object get() {
    EntityListFetchTask entityListFetchTask = new EntityListFetchTask();
    entityListFetchTask.entityRepository = (FreshnessPolicy) repositoryProvider.get();
    entityListFetchTask.rpcService = (GuideManager) rpcServiceProvider.get();
    entityListFetchTask.entityStore = (DataStore) storeProvider.get();
    entityListFetchTask.entityClient = (PlaceRepository) clientProvider.get();
    return entityListFetchTask;
  }
}
