package unnamed;

import com.google.android.apps.travel.onthego.libs.i18n.LocaleChangeBroadcastReceiver;

final class LocaleChangeReceiverFactory implements ReceiverBinder {

  LocaleChangeReceiverFactory(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public EventListenerExtended create(Object o) {
    // The cast rejects other types; null passes it and is left to the null check.
    Preconditions5.checkNotNull((LocaleChangeBroadcastReceiver) o);
    return new LocaleChangeReceiverInjector(component);
  }

  public final AppComponentImpl component;
}
