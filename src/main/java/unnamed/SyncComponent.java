package unnamed;

import com.google.android.apps.travel.onthego.libs.service.SyncService;

/**
 * The part of the application's component that SyncService reaches through
 * AppComponent.injectorProvider to have its fields set.
 */
public interface SyncComponent {
  void inject(SyncService service);
}
