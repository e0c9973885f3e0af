package com.google.android.apps.travel.onthego.activities;

import android.app.Application;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;

import com.google.android.apps.common.inject.DaggerActivity;
import com.google.android.apps.travel.onthego.R;
import com.google.android.apps.travel.onthego.fragments.FragmentsModule;

import dagger.ObjectGraph;
import unnamed.AppComponent;
import unnamed.AppComponentImpl;

/**
 * Base of the older screens: shows the layout given to the constructor with its toolbar as the
 * action bar, hosts fragments and injects them from its Dagger 1 graph.
 */
public class BaseActivity extends DaggerActivity {
  private final int layoutResId;

  private ObjectGraph graph;

  public Toolbar toolbar;

  public BaseActivity(int layoutResId) {
    this.layoutResId = layoutResId;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(layoutResId);
    toolbar = (Toolbar) findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    setUpNavigation();
  }

  /** Injects from the app's older graph, which holds the helpers the fragments need. */
  @Override
  public void inject(Object target) {
    if (graph == null) {
      graph = screensGraph(getApplication());
    }
    graph.inject(target);
  }

  /** The app's older graph with the fragments of the older screens. */
  static ObjectGraph screensGraph(Application application) {
    return ((AppComponentImpl) ((AppComponent) application).injectorProvider.get())
        .olderGraph().plus(new FragmentsModule());
  }

  /** Shows the up arrow; screens that handle up themselves override this. */
  protected void setUpNavigation() {
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
  }

  /** Colours the toolbar with the colour resource {@code colorResId}. */
  public final void setThemeColor(int colorResId) {
    toolbar.setBackgroundColor(getResources().getColor(colorResId));
  }

  /** Puts {@code fragment} into the container {@code containerId}, in place of what it held. */
  public final void showFragment(int containerId, Fragment fragment) {
    getSupportFragmentManager().beginTransaction().replace(containerId, fragment).commit();
  }
}
