/*
 * A Dagger factory that creates a new TimestampQuery on every get() and fills its state and
 * context fields from the two providers. TimestampQuery has no constructor that takes them.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import android.content.Context;

public final class TimestampQueryProvider implements Factory<TimestampQuery> {
  public final Provider<PlaceRepository> stateProvider;
  public final Provider<Context> contextProvider;

  public TimestampQueryProvider(
          Provider<PlaceRepository> stateProvider,
          Provider<Context> contextProvider) {
    this.stateProvider = stateProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Forwards to the constructor, so callers can build the factory without using new.
   */
  public static TimestampQueryProvider create(
          Provider<PlaceRepository> stateProvider,
          Provider<Context> contextProvider) {
    return new TimestampQueryProvider(stateProvider, contextProvider);
  }

  @Override
  public final TimestampQuery get() {
    // Both fields are assigned after construction. getIdsSince reads context, so the instance is
    // ready to use only once this method returns it.
    TimestampQuery instance = new TimestampQuery();
    instance.state = stateProvider.get();
    instance.context = contextProvider.get();
    return instance;
  }
}
