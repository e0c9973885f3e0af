package unnamed;

import android.app.Application;

/**
 * The component's module for the application itself; the component builder needs one before it
 * builds.
 */
public final class ApplicationModule {
  public final Application application;

  public ApplicationModule(Application application) {
    this.application = application;
  }
}
