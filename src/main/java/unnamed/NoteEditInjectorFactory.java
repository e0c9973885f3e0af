/*
 * Produces the injector for a ReservationEditNoteActivity after the cast and the Dagger null
 * check, passing the component and the activity to a new NoteEditMembersInjector.
 */
package unnamed;

import dagger.internal.Preconditions;
import com.google.android.apps.travel.onthego.activities.ReservationEditNoteActivity;

final class NoteEditInjectorFactory implements NoteEditFactory {
  public final AppComponentImpl component;

  NoteEditInjectorFactory(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final EventListenerExtended create(Object handler) {
    Preconditions.checkNotNull((ReservationEditNoteActivity) handler);
    return new NoteEditMembersInjector(component, (ReservationEditNoteActivity) handler);
  }
}
