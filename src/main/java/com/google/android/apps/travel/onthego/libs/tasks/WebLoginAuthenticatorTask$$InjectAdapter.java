/*
 * Dagger 1 binding that creates WebLoginAuthenticatorTask instances and injects their UserManager,
 * Bus and Context fields. attach must run first to resolve the three bindings from the linker. get
 * builds a task with the no-argument constructor and then calls injectMembers, which copies each
 * binding's current value into the task.
 */
package com.google.android.apps.travel.onthego.libs.tasks;

import android.content.Context;

import com.google.android.apps.travel.onthego.libs.state.UserManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class WebLoginAuthenticatorTask$$InjectAdapter extends Binding<WebLoginAuthenticatorTask> implements Provider<WebLoginAuthenticatorTask>, MembersInjector<WebLoginAuthenticatorTask> {
  private Binding<UserManager> userManager;
  private Binding<Bus> bus;
  private Binding<Context> context;

  public WebLoginAuthenticatorTask$$InjectAdapter() {
    super("com.google.android.apps.travel.onthego.libs.tasks.WebLoginAuthenticatorTask", "members/com.google.android.apps.travel.onthego.libs.tasks.WebLoginAuthenticatorTask", NOT_SINGLETON, WebLoginAuthenticatorTask.class);
  }

  @Override
  public void attach(Linker linker) {
    userManager = (Binding<UserManager>) linker.requestBinding("com.google.android.apps.travel.onthego.libs.state.UserManager", WebLoginAuthenticatorTask.class, getClass().getClassLoader());
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", WebLoginAuthenticatorTask.class, getClass().getClassLoader());
    // The key starts with the qualifier annotation, so only a Context bound with
    // @ApplicationContext matches, not an unqualified Context.
    context = (Binding<Context>) linker.requestBinding("@com.google.android.apps.common.inject.annotation.ApplicationContext()/android.content.Context", WebLoginAuthenticatorTask.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All three are members-injection dependencies; the constructor takes none.
    injectMembersBindings.add(userManager);
    injectMembersBindings.add(bus);
    injectMembersBindings.add(context);
  }

  @Override
  public WebLoginAuthenticatorTask get() {
    // With NOT_SINGLETON, every get returns a new task, as AsyncTask requires because an instance
    // can execute only once.
    WebLoginAuthenticatorTask result = new WebLoginAuthenticatorTask();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(WebLoginAuthenticatorTask object) {
    // The field names must match the task's package-private @Inject fields, since this adapter
    // assigns them directly.
    object.userManager = userManager.get();
    object.bus = bus.get();
    object.context = context.get();
  }
}
