/*
 * Injects a ReservationEditNoteActivity. It wires the same values as the hotel editor except the
 * locale, which it does not set. The reservation task provider comes from the constructor, built
 * once from the component's trip database and service providers.
 */
package unnamed;

import java.util.Collections;
import dagger.android.DispatchingAndroidInjector_Factory;
import javax.inject.Provider;
import com.google.android.apps.travel.onthego.activities.ReservationEditNoteActivity;

final class NoteEditMembersInjector implements NoteEditInjector {
  /**
   * Shared by every activity this injector instance fills, since it is only assigned in the
   * constructor.
   */
  public Provider reservationSource;
  public final AppComponentImpl component;

  NoteEditMembersInjector(AppComponentImpl component, ReservationEditNoteActivity activity) {
    this.component = component;
    reservationSource =
        EditTripTaskFactory.create(component.tripDatabaseProvider, component.serviceProvider);
  }

  @Override
  public final void injectMembers(Object noteEditActivity) {
    ReservationEditNoteActivity noteEditActivity1 =
        (ReservationEditNoteActivity) noteEditActivity;
    noteEditActivity1.androidInjector =
        DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap(), component.activityClassMap());
    noteEditActivity1.accountState = (AccountChangeListener) component.accountChangeProvider.get();
    noteEditActivity1.sharer = (DisplaySize) component.deviceInfoProvider.get();
    // Values without a component provider, such as this checker, come from static calls made again
    // on each injection.
    noteEditActivity1.dialogFactory = AvailabilityProvider.getChecker();
    noteEditActivity1.hideShareItem = (Boolean) component.booleanProvider.get();
    noteEditActivity1.navigator = (FormatHelper) component.formatHelperProvider.get();
    noteEditActivity1.analytics = (CounterLogger) component.counterLoggerProvider.get();
    noteEditActivity1.featureFlags = (FeatureFlags) component.featureFlagsProvider.get();
    // These three are stored as providers, while the remaining fields are resolved during
    // injection.
    noteEditActivity1.taskProvider = component.taskProvider;
    noteEditActivity1.reservationSource = reservationSource;
    noteEditActivity1.accountIdProvider = component.accountIdProvider;
    noteEditActivity1.eventLogger = (EventLogger) component.eventLoggerProvider.get();
  }
}
