package com.google.android.apps.travel.onthego.libs.state;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<UserManager>} implementation which satisfies
 * Dagger's infrastructure requirements including: <ul> <li>Injecting the
 * dependencies of UserManager <li>Satisfying the
 * {@code Binding<UserManager>} dependency of all {@link
 * dagger.Lazy}, {@link javax.inject.Provider}, and members injected
 * types.  </ul>
 */
public final class UserManager$$InjectAdapter extends Binding<UserManager> implements Provider<UserManager> {
  private Binding<Context> applicationContext;

  public UserManager$$InjectAdapter() {
    // Provide key, members key, singleton flag matching @Singleton, and the class named in binding
    // errors.
    super("com.google.android.apps.travel.onthego.libs.state.UserManager", "members/com.google.android.apps.travel.onthego.libs.state.UserManager", true, UserManager.class);
  }

  /**
   * no injectable members.
   */
  @Override
  public final void attach(Linker linker) {
    // Only the qualified Context is needed; the key must carry the @ApplicationContext qualifier.
    applicationContext =
        (Binding<Context>) linker.requestBinding("@com.google.android.apps.common.inject.annotation.ApplicationContext()/android.content.Context",
                                                 UserManager.class, getClass().getClassLoader());
  }

  @Override
  public final void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(applicationContext);
  }

  @Override
  public final UserManager get() {
    // Builds a fresh instance per call; one shared instance comes from the singleton flag.
    return new UserManager(applicationContext.get());
  }

}
