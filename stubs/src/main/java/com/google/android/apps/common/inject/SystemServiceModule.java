// Stand-in for com.google.android.apps.common.inject.SystemServiceModule (a Google-internal library
// that no registry serves). Written from the app's callers: the Dagger 1 module that binds the
// system services they inject (the WindowManager).
package com.google.android.apps.common.inject;

import android.content.Context;
import android.view.WindowManager;
import com.google.android.apps.common.inject.annotation.ApplicationContext;
import dagger.Module;
import dagger.Provides;

/** Provides system services looked up on the application {@link Context}. */
@Module(library = true, complete = false)
public class SystemServiceModule {

  @Provides
  WindowManager provideWindowManager(@ApplicationContext Context context) {
    return (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
  }
}
