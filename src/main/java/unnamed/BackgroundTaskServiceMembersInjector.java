/*
 * Sets a background task service's trip syncer, metrics logger and scan scheduler, each taken from
 * the application component's providers on every injection call.
 */
package unnamed;

import com.google.android.apps.travel.onthego.libs.service.BackgroundTaskService;

final class BackgroundTaskServiceMembersInjector implements BackgroundTaskServiceComponent {
  public final AppComponentImpl component;

  BackgroundTaskServiceMembersInjector(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final void injectMembers(Object instance) {
    // Any other type throws ClassCastException before a field is written.
    BackgroundTaskService service = (BackgroundTaskService) instance;
    service.tripSyncer = (TripManager) component.tripManager.get();
    service.metrics = (CounterLogger) component.counterLogger.get();
    service.lifecycleHelper = (TripScanScheduler) component.tripScanScheduler.get();
  }
}
