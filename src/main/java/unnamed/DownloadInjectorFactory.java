/*
 * Builds the members injector for one DownloadService: the service is cast and checked for null
 * but never kept, so the injector gets only the app component.
 */
package unnamed;

import com.google.android.apps.travel.onthego.libs.service.DownloadService;
import dagger.internal.Preconditions;

final class DownloadInjectorFactory implements ComponentBase {
  public final AppComponentImpl component;

  DownloadInjectorFactory(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final EventListenerExtended create(Object argument) {
    // An argument of any other type fails here with a ClassCastException before the null check.
    DownloadService downloadService = (DownloadService) argument;
    Preconditions.checkNotNull(downloadService);
    return new DownloadServiceMembersInjector(this.component);
  }
}
