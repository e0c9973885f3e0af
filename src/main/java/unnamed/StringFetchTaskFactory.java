/*
 * Each get() creates a new StringFetchTask and sets its repository to the FeedStore obtained from
 * the provider on that call.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/** Creates a {@link StringFetchTask}. */
public final class StringFetchTaskFactory implements Factory {
  public final Provider repositoryProvider;

  public StringFetchTaskFactory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final Object get() {
    StringFetchTask stringFetchTask = new StringFetchTask();
    stringFetchTask.repository = (FeedStore) repositoryProvider.get();
    return stringFetchTask;
  }
}
