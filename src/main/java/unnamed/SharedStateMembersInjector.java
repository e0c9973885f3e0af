/*
 * Fills a MoodFragment with a dispatching injector, event logger, image loader, layout factory, id
 * source and a pair-fetch task provider.
 */
package unnamed;

import java.util.Collections;
import dagger.android.DispatchingAndroidInjector_Factory;
import javax.inject.Provider;

final class SharedStateMembersInjector implements MoodHost {

  SharedStateMembersInjector(AppComponentImpl component, MoodFragment instance) {
    this.component = component;
    // Built once from the component's pairProvider and shared by every fragment this injector
    // fills.
    this.provider = new PairFetchTaskFactory(component.pairProvider);
  }

  @Override
  public void injectMembers(Object o) {
    // No null check here; a wrong type fails at this cast.
    MoodFragment instance = (MoodFragment) o;
    instance.androidInjector = DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap(), component.activityClassMap());
    instance.tripLogger = component.eventLogger.get();
    instance.imageLoader = component.imageLoader.get();
    instance.layoutFactory = component.displaySize.get();
    instance.moodIdProvider = component.accountIdProvider;
    instance.taskFactory = provider;
  }

  public final AppComponentImpl component;

  public Provider provider;
}
