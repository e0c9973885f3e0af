package unnamed;

import android.content.Context;

/** Creates an {@link AdvertisingIdTask}. */
public final class AdvertisingIdTaskFactory implements Factory {
  public final Provider2 contextProvider;

  public AdvertisingIdTaskFactory(Provider2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    // Each task gets the context resolved from the provider when get() runs.
    AdvertisingIdTask advertisingIdTask = new AdvertisingIdTask();
    advertisingIdTask.context = (Context) contextProvider.get();
    return advertisingIdTask;
  }
}
