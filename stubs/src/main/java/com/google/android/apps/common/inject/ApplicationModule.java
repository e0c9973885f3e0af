// Stand-in for com.google.android.apps.common.inject.ApplicationModule (a Google-internal library that
// no registry serves). Written from the app's callers: the Dagger 1 module that binds the
// application Context under the ApplicationContext qualifier.
package com.google.android.apps.common.inject;

import android.app.Application;
import android.content.Context;
import com.google.android.apps.common.inject.annotation.ApplicationContext;
import dagger.Module;
import dagger.Provides;

/** Provides the application {@link Context}. */
@Module(library = true, complete = false)
public class ApplicationModule {
  private final Application application;

  public ApplicationModule(Application application) {
    this.application = application;
  }

  @Provides
  @ApplicationContext
  Context provideApplicationContext() {
    return application;
  }
}
