package unnamed;

import android.app.Application;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import dagger.internal.Preconditions;

/**
 * Activity that the application's activity injector fills before it is created (the
 * AndroidInjection role), and that hands its own injector to the fragments it hosts.
 */
public class BaseActivity extends AppCompatActivity implements AndroidInjectorOwner {
  public EventListenerExtended androidInjector;

  public FormatHelper navigator;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Injection runs before super.onCreate, so fragments restored there already find the injector.
    Application application = getApplication();
    if (!(application instanceof BaseComponentProvider)) {
      throw new RuntimeException(String.format("%s does not implement %s",
          application.getClass().getCanonicalName(),
          BaseComponentProvider.class.getCanonicalName()));
    }
    EventListenerExtended injector = ((BaseComponentProvider) application).getBaseComponent();
    Preconditions.checkNotNull(injector, "%s.getBaseComponent() returned null",
        application.getClass());
    injector.injectMembers(this);
    super.onCreate(savedInstanceState);
  }

  @Override
  public EventListenerExtended androidInjector() {
    return androidInjector;
  }

  /** Shows or hides the screen's toolbar (its action bar), as the older trip-list fragments ask. */
  public void showToolbarLayout(boolean show) {
    if (getSupportActionBar() == null) {
      return;
    }
    if (show) {
      getSupportActionBar().show();
    } else {
      getSupportActionBar().hide();
    }
  }
}
