// Stand-in for com.google.android.apps.common.inject.DaggerActivity (a Google-internal library that
// no registry serves). Written from the app's callers: an activity that owns a Dagger 1 object graph
// and injects the fragments and presenters handed to inject().
package com.google.android.apps.common.inject;

import android.support.v7.app.AppCompatActivity;
import dagger.ObjectGraph;
import java.util.ArrayList;
import java.util.List;

/** An activity that injects objects from its Dagger 1 graph. */
public class DaggerActivity extends AppCompatActivity {
  private ObjectGraph objectGraph;

  /** The modules of this activity's graph; subclasses add their own. */
  protected List<Object> getModules() {
    List<Object> modules = new ArrayList<>();
    modules.add(new ApplicationModule(getApplication()));
    modules.add(new SystemServiceModule());
    return modules;
  }

  /** Injects the fields of {@code target} from this activity's graph, built on first use. */
  public void inject(Object target) {
    if (objectGraph == null) {
      objectGraph = ObjectGraph.create(getModules().toArray());
    }
    objectGraph.inject(target);
  }
}
