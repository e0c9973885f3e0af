/*
 * Supplies NotificationsState to the object graph in three steps. attach looks up the context and
 * user manager bindings by key, getDependencies hands both to the graph for linking, and get calls
 * the constructor with the values they provide.
 */
package com.google.android.apps.travel.onthego.libs.state;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<NotificationsState>} implementation which satisfies
 * Dagger's infrastructure requirements including: <ul> <li>Injecting the
 * dependencies of NotificationsState <li>Satisfying the
 * {@code Binding<NotificationsState>} dependency of all {@link
 * dagger.Lazy}, {@link javax.inject.Provider}, and members injected
 * types.  </ul>
 */
public final class NotificationsState$$InjectAdapter extends Binding<NotificationsState> implements Provider<NotificationsState> {
  private Binding<Context> applicationContext;
  private Binding<UserManager> userManager;

  public NotificationsState$$InjectAdapter() {
    // Registers the provide key and the members key for this type and flags it as a singleton with
    // true.
    super("com.google.android.apps.travel.onthego.libs.state.NotificationsState", "members/com.google.android.apps.travel.onthego.libs.state.NotificationsState", true, NotificationsState.class);
  }

  /**
   * no injectable members.
   */
  @Override
  public final void attach(Linker linker) {
    // Requests the Context bound under the ApplicationContext qualifier; an unqualified Context
    // binding has a different key and would not match.
    applicationContext =
        (Binding<Context>) linker.requestBinding("@com.google.android.apps.common.inject.annotation.ApplicationContext()/android.content.Context",
                                                 NotificationsState.class, getClass().getClassLoader());
    userManager =
        (Binding<UserManager>) linker.requestBinding("com.google.android.apps.travel.onthego.libs.state.UserManager",
                                                     NotificationsState.class, getClass().getClassLoader());
  }

  @Override
  public final void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(applicationContext);
    getBindings.add(userManager);
  }

  @Override
  public final NotificationsState get() {
    // Valid only after attach has run, because both fields are null before it.
    return new NotificationsState(applicationContext.get(), userManager.get());
  }

}
