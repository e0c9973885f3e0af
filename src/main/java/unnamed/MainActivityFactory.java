/*
 * Checks that the argument is a non-null MainActivity, then returns a new MainActivityInjector
 * that shares this factory's component; the activity itself is not kept.
 */
package unnamed;

import dagger.internal.Preconditions;
import com.google.android.apps.travel.onthego.activities.MainActivity;

final class MainActivityFactory implements MergeActionListener {

  MainActivityFactory(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public EventListenerExtended create(Object o) {
    Preconditions.checkNotNull((MainActivity) o);
    return new MainActivityInjector(component);
  }

  public final AppComponentImpl component;
}
