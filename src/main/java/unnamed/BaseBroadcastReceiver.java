package unnamed;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import dagger.internal.Preconditions;

/**
 * A receiver whose fields are injected from the application's receiver injector on each broadcast
 * (the DaggerBroadcastReceiver role). Subclasses call super.onReceive before reading their fields.
 */
public abstract class BaseBroadcastReceiver extends BroadcastReceiver {

  @Override
  public void onReceive(Context context, Intent intent) {
    Preconditions.checkNotNull(context, "context");
    Application application = (Application) context.getApplicationContext();
    if (!(application instanceof NetworkComponentProvider)) {
      throw new RuntimeException(String.format("%s does not implement %s",
          application.getClass().getCanonicalName(),
          NetworkComponentProvider.class.getCanonicalName()));
    }
    EventListenerExtended injector = ((NetworkComponentProvider) application).getNetworkComponent();
    Preconditions.checkNotNull(injector, "%s.getNetworkComponent() returned null",
        application.getClass());
    injector.injectMembers(this);
  }
}
