package unnamed;

import android.app.IntentService;

/**
 * An IntentService whose fields are injected from the application's component when it is created.
 */
public abstract class InjectingIntentService extends IntentService {

  public InjectingIntentService(String name) {
    super(name);
  }

  @Override
  public void onCreate() {
    ServiceInjection.inject(this);
    super.onCreate();
  }
}
