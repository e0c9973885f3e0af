/*
 * Validates a background task service argument and returns an injector bound to the shared
 * application component; the service instance itself is not kept.
 */
package unnamed;

import dagger.internal.Preconditions;
import com.google.android.apps.travel.onthego.libs.service.BackgroundTaskService;

final class BackgroundTaskServiceSubcomponentFactory implements BackgroundTaskServiceComponentFactory {
  public final AppComponentImpl component;

  BackgroundTaskServiceSubcomponentFactory(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final EventListenerExtended create(Object argument) {
    // The cast comes before the null check, so a wrong type fails first with ClassCastException.
    BackgroundTaskService backgroundTaskService = (BackgroundTaskService) argument;
    Preconditions.checkNotNull(backgroundTaskService);
    return new BackgroundTaskServiceMembersInjector(this.component);
  }
}
