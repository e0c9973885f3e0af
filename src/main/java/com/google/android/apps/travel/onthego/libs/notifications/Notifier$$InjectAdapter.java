package com.google.android.apps.travel.onthego.libs.notifications;

import android.content.Context;

import com.google.android.apps.travel.onthego.libs.state.UserManager;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding representing a type, that can be {@linkplain javax.inject.Inject injected} or
 * provided.
 * This class acts as a {@link Provider} for a type which can either be
 * constructed with {@link javax.inject.Inject @Inject} on its constructor, or
 * using an explicit {@code @Provides} method in a {@link Module}.
 *
 * This class is used internally by {@link ObjectGraph} to satisfy
 * injections for a corresponding type.  It is an instance of a {@code Binding},
 * so that it can be {@linkplain Module#overrides overriden} by {@code @Provides} methods.
 *
 *  This class is an implementation detail, and should not typically be used by
 * clients.
 */
public final class Notifier$$InjectAdapter extends Binding<Notifier> implements Provider<Notifier> {
  private Binding<Context> context;
  private Binding<UserManager> userManager;

  public Notifier$$InjectAdapter() {
    // Provide key plus members key; not a singleton, so each get() creates a new Notifier.
    super("com.google.android.apps.travel.onthego.libs.notifications.Notifier", "members/com.google.android.apps.travel.onthego.libs.notifications.Notifier", false, Notifier.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // The key carries the ApplicationContext qualifier, so a plain Context binding does not
    // satisfy it.
    context = (Binding<Context>) linker.requestBinding("@com.google.android.apps.common.inject.annotation.ApplicationContext()/android.content.Context", Notifier.class, getClass().getClassLoader());
    userManager = (Binding<UserManager>) linker.requestBinding("com.google.android.apps.travel.onthego.libs.state.UserManager", Notifier.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both are constructor arguments, so they go into the get set, and the members set stays empty
    // because there are no injected fields.
    getBindings.add(context);
    getBindings.add(userManager);
  }

  @Override
  public Notifier get() {
    // attach must run first; both arguments are fetched again on every call.
    return new Notifier(context.get(), userManager.get());
  }

}
