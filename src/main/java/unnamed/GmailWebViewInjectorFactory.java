package unnamed;

import dagger.internal.Preconditions;
import com.google.android.apps.travel.onthego.activities.GmailWebViewActivity;

/** Builds the injector of one GmailWebViewActivity; the activity is only checked, not kept. */
final class GmailWebViewInjectorFactory implements ComponentBase {

  GmailWebViewInjectorFactory(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public EventListenerExtended create(Object o) {
    Preconditions.checkNotNull((GmailWebViewActivity) o);
    return new GmailWebViewActivityInjector(component);
  }

  public final AppComponentImpl component;
}
