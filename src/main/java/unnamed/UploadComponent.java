package unnamed;

import com.google.android.apps.travel.onthego.libs.service.UploadService;

/**
 * The part of the application's component that UploadService reaches through
 * AppComponent.injectorProvider to have its fields set.
 */
public interface UploadComponent {
  void inject(UploadService service);
}
