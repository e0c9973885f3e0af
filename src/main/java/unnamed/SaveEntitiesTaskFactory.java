/*
 * Each get() creates a new SaveEntitiesTask and sets its repository to the FeedStore obtained from
 * the provider on that call.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/** Creates a {@link SaveEntitiesTask}. */
public final class SaveEntitiesTaskFactory implements Factory {
  public final Provider repositoryProvider;

  public SaveEntitiesTaskFactory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final Object get() {
    SaveEntitiesTask saveEntitiesTask = new SaveEntitiesTask();
    saveEntitiesTask.repository = (FeedStore) repositoryProvider.get();
    return saveEntitiesTask;
  }
}
