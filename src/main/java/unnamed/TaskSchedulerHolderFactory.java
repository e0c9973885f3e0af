/*
 * Dagger factory that wraps the GCM network manager from its provider in a new TaskSchedulerHolder
 * on each get call.
 */
package unnamed;

import com.google.android.gms.gcm.GcmNetworkManager;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskSchedulerHolderFactory implements Factory {
  public final Provider schedulerProvider;

  public TaskSchedulerHolderFactory(Provider schedulerProvider) {
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public final Object get() {
    return new TaskSchedulerHolder((GcmNetworkManager) schedulerProvider.get());
  }
}
