/*
 * Finds the member injector through the service's Application, which must implement
 * AccountComponentProvider, and injects the service's members with it. Each failing check throws
 * before injectMembers runs.
 */
package unnamed;

import android.app.Application;
import android.app.Service;
import dagger.internal.Preconditions;

/**
 * Injects a service from its application's service injector (the AndroidInjection role for
 * services). Called from onCreate before super.onCreate.
 */
public final class ServiceInjection {

  public static void inject(Service service) {
    Preconditions.checkNotNull(service, "service");
    Application application = service.getApplication();
    // An Application of the wrong type fails here with a RuntimeException that names both classes.
    if (!(application instanceof AccountComponentProvider)) {
      throw new RuntimeException(String.format("%s does not implement %s",
          application.getClass().getCanonicalName(),
          AccountComponentProvider.class.getCanonicalName()));
    }
    EventListenerExtended injector = ((AccountComponentProvider) application).getAccountComponent();
    // A null component throws here, with the application class in the message.
    Preconditions.checkNotNull(injector, "%s.getAccountComponent() returned null",
        application.getClass());
    injector.injectMembers(service);
  }

  private ServiceInjection() {}
}
