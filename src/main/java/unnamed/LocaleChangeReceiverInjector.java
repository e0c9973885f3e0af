/*
 * Sets a LocaleChangeBroadcastReceiver's localeHandler to whatever component.createHelper()
 * returns at injection time; nothing else on the receiver is touched.
 */
package unnamed;

import com.google.android.apps.travel.onthego.libs.i18n.LocaleChangeBroadcastReceiver;

final class LocaleChangeReceiverInjector implements ReceiverMembers {

  LocaleChangeReceiverInjector(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public void injectMembers(Object o) {
    ((LocaleChangeBroadcastReceiver) o).localeHandler = component.createHelper();
  }

  public final AppComponentImpl component;
}
