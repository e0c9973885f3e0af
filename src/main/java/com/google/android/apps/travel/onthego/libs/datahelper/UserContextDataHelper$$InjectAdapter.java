/*
 * Supplies UserContextDataHelper to the Dagger object graph by resolving an
 * ApplicationContext-qualified Context and an unqualified ApplicationState in attach and passing
 * both to the constructor in get.
 */
package com.google.android.apps.travel.onthego.libs.datahelper;

import android.content.Context;

import com.google.android.apps.travel.onthego.libs.state.ApplicationState;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class UserContextDataHelper$$InjectAdapter extends Binding<UserContextDataHelper> implements Provider<UserContextDataHelper> {
  private Binding<Context> context;
  private Binding<ApplicationState> applicationState;

  public UserContextDataHelper$$InjectAdapter() {
    // The true flag marks the binding as a singleton, matching the class's @Singleton annotation.
    super("com.google.android.apps.travel.onthego.libs.datahelper.UserContextDataHelper", "members/com.google.android.apps.travel.onthego.libs.datahelper.UserContextDataHelper", true, UserContextDataHelper.class);
  }

  @Override
  public final void attach(Linker linker) {
    context = (Binding<Context>) linker.requestBinding("@com.google.android.apps.common.inject.annotation.ApplicationContext()/android.content.Context", UserContextDataHelper.class, getClass().getClassLoader());
    applicationState = (Binding<ApplicationState>) linker.requestBinding("com.google.android.apps.travel.onthego.libs.state.ApplicationState", UserContextDataHelper.class, getClass().getClassLoader());
  }

  @Override
  public final void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(context);
    // Both bindings are reported so Dagger can validate and link them; nothing is added to
    // injectMembersBindings, since the class takes its dependencies only through its constructor.
    getBindings.add(applicationState);
  }

  @Override
  public final UserContextDataHelper get() {
    // The arguments follow the constructor's parameter order, context first and then
    // applicationState; both bindings stay null until attach runs.
    return new UserContextDataHelper(context.get(), applicationState.get());
  }

}
