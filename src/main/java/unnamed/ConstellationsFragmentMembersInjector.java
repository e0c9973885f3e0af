/*
 * Injects a feed fragment from the application component, creating one entity fetch task provider
 * per injector from the component's entity provider and reusing it for every fragment it injects.
 */
package unnamed;

import java.util.Collections;
import dagger.android.DispatchingAndroidInjector_Factory;
import javax.inject.Provider;

final class ConstellationsFragmentMembersInjector implements ConstellationDetailListener {
  /**
   * Set once in the constructor; injectMembers hands this same instance to each fragment.
   */
  public Provider lazyProvider;
  public final AppComponentImpl component;

  ConstellationsFragmentMembersInjector(AppComponentImpl component, FeedFragment feedFragment) {
    this.component = component;
    this.lazyProvider = EntityFetchTaskFactory.create(this.component.entityProvider);
  }

  @Override
  public final void injectMembers(Object instance) {
    FeedFragment fragment = (FeedFragment) instance;
    fragment.androidInjector = DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap(), this.component.activityClassMap());
    fragment.pagingProvider = (DisplaySize) this.component.displaySize.get();
    fragment.dataSource = (CounterLogger) this.component.counterLogger.get();
    fragment.settings = (FormatHelper) this.component.formatHelper.get();
    fragment.requestProvider = lazyProvider;
    // The component's request provider is passed along unresolved.
    fragment.accountProvider = this.component.requestProvider;
  }
}
