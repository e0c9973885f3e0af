/*
 * Each get() creates a new EntityLookupTask and sets its repository to the DataStore obtained from
 * the provider on that call.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/** Creates a {@link EntityLookupTask}. */
public final class EntityLookupTaskFactory implements Factory {
  public final Provider repositoryProvider;

  public EntityLookupTaskFactory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final Object get() {
    EntityLookupTask entityLookupTask = new EntityLookupTask();
    entityLookupTask.repository = (DataStore) repositoryProvider.get();
    return entityLookupTask;
  }
}
