/*
 * Dagger factory that builds a new NotificationTaskHandler from the GCM network manager and event
 * logger providers on each get call. A provider yielding another type throws ClassCastException.
 */
package unnamed;

import com.google.android.gms.gcm.GcmNetworkManager;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationTaskHandlerFactory implements Factory {
  public final Provider schedulerProvider;
  public final Provider loggerProvider;

  public NotificationTaskHandlerFactory(Provider schedulerProvider, Provider eventLoggerProvider) {
    this.schedulerProvider = schedulerProvider;
    this.loggerProvider = eventLoggerProvider;
  }

  @Override
  public final Object get() {
    return new NotificationTaskHandler(
        (GcmNetworkManager) schedulerProvider.get(),
        (EventLogger) loggerProvider.get());
  }
}
