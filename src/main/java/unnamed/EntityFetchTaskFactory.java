/*
 * Builds one FeedEntityFetchTask per get() call and sets its repository to the FeedService from
 * the provider. The constructor is private, so instances come only from create(), which wraps the
 * given provider unchanged.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/** Factory for creating an {@link FeedEntityFetchTask}. */
public final class EntityFetchTaskFactory implements Factory {
  public final Provider provider;

  private EntityFetchTaskFactory(Provider entityServiceProvider) {
    this.provider = entityServiceProvider;
  }

  public static EntityFetchTaskFactory create(Provider entityServiceProvider) {
    return new EntityFetchTaskFactory(entityServiceProvider);
  }

  @Override
  public final Object get() {
    FeedEntityFetchTask entityFetchTask2 = new FeedEntityFetchTask();
    entityFetchTask2.repository = (FeedService) provider.get();
    return entityFetchTask2;
  }
}
