/*
 * Creates SystemSettings for Dagger and fills its public applicationContext field from the Context
 * bound under the ApplicationContext qualifier. The linker resolves that binding in attach, which
 * must happen before any get or injectMembers call.
 */
package com.google.android.apps.travel.onthego.libs.base;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class SystemSettings$$InjectAdapter extends Binding<SystemSettings> implements MembersInjector<SystemSettings>, Provider<SystemSettings> {
  private Binding<Context> applicationContext;

  public SystemSettings$$InjectAdapter() {
    // The true flag marks it as singleton, matching the class's @Singleton annotation, so the
    // graph hands out one shared instance.
    super("com.google.android.apps.travel.onthego.libs.base.SystemSettings", "members/com.google.android.apps.travel.onthego.libs.base.SystemSettings", true, SystemSettings.class);
  }

  @Override
  public void attach(Linker linker) {
    // The key carries the qualifier as a prefix, so only a Context bound with ApplicationContext
    // satisfies it, not a plain Context binding.
    applicationContext = (Binding<Context>) linker.requestBinding("@com.google.android.apps.common.inject.annotation.ApplicationContext()/android.content.Context", SystemSettings.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(applicationContext);
  }

  @Override
  public SystemSettings get() {
    SystemSettings result = new SystemSettings();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(SystemSettings object) {
    object.applicationContext = applicationContext.get();
  }
}
