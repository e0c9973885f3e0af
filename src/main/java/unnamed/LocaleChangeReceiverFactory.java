/*
 * Accepts only a non-null LocaleChangeBroadcastReceiver, failing with a cast or null-check
 * exception otherwise, and returns a new LocaleChangeReceiverInjector on the same component.
 */
package unnamed;

import dagger.internal.Preconditions;
import com.google.android.apps.travel.onthego.libs.i18n.LocaleChangeBroadcastReceiver;

final class LocaleChangeReceiverFactory implements ReceiverBinder {

  LocaleChangeReceiverFactory(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public EventListenerExtended create(Object o) {
    Preconditions.checkNotNull((LocaleChangeBroadcastReceiver) o);
    return new LocaleChangeReceiverInjector(component);
  }

  public final AppComponentImpl component;
}
