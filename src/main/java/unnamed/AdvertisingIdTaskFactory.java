/*
 * Each get() builds a new AdvertisingIdTask and sets its context from the Provider at that moment,
 * so every call yields a separate task with its own Context lookup.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import android.content.Context;

/** Creates an {@link AdvertisingIdTask}. */
public final class AdvertisingIdTaskFactory implements Factory {
  public final Provider contextProvider;

  public AdvertisingIdTaskFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    AdvertisingIdTask advertisingIdTask = new AdvertisingIdTask();
    advertisingIdTask.context = (Context) contextProvider.get();
    return advertisingIdTask;
  }
}
