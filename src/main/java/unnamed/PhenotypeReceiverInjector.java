/*
 * Gives a PhenotypeBroadcastReceiver the component's experimentValues object and a freshly built
 * ExperimentConfigCommitter.
 */
package unnamed;

import com.google.android.apps.travel.onthego.libs.experiments.PhenotypeBroadcastReceiver;

final class PhenotypeReceiverInjector implements PhenotypeReceiverMembers {

  PhenotypeReceiverInjector(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public void injectMembers(Object o) {
    PhenotypeBroadcastReceiver instance = (PhenotypeBroadcastReceiver) o;
    instance.valueProvider = component.experimentValues;
    // A new committer per injection, with its store set from the context-derived config before the
    // receiver gets it, the same steps MainActivityInjector takes.
    ExperimentConfigCommitter committer = new ExperimentConfigCommitter();
    committer.store = ExperimentConfigProvider.provideConfig(ContextModule.provideContext(component.contextModule));
    instance.experimentUpdater = committer;
  }

  public final AppComponentImpl component;
}
