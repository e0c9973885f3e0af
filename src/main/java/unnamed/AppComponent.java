package unnamed;

import android.app.Application;
import javax.inject.Provider;

/**
 * Application that builds its component on first use, from the builder the subclass gives, and
 * hands it out through injectorProvider.
 */
public abstract class AppComponent extends Application {
  public final Provider<Object> injectorProvider = new Provider<Object>() {
    private Object component;

    @Override
    public synchronized Object get() {
      if (component == null) {
        component = createComponentFactory().module(new ApplicationModule(AppComponent.this)).build();
      }
      return component;
    }
  };

  protected abstract BaseScreen createComponentFactory();
}
