package com.google.android.apps.travel.onthego.libs.notifications;

import com.google.android.apps.travel.onthego.libs.state.UserManager;

import dagger.MembersInjector;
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
public final class NotificationDispatcher$$InjectAdapter extends Binding<NotificationDispatcher> implements MembersInjector<NotificationDispatcher>, Provider<NotificationDispatcher> {
  private Binding<UserManager> userManager;

  public NotificationDispatcher$$InjectAdapter() {
    // The first key serves get() and the members/ key serves injectMembers; false means not a
    // singleton, so each get() builds a new instance.
    super("com.google.android.apps.travel.onthego.libs.notifications.NotificationDispatcher", "members/com.google.android.apps.travel.onthego.libs.notifications.NotificationDispatcher", false, NotificationDispatcher.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    userManager = (Binding<UserManager>) linker.requestBinding("com.google.android.apps.travel.onthego.libs.state.UserManager", NotificationDispatcher.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Listed under members rather than get dependencies because the value is assigned to a field,
    // not passed to a constructor.
    injectMembersBindings.add(userManager);
  }

  @Override
  public NotificationDispatcher get() {
    NotificationDispatcher result = new NotificationDispatcher();
    // Fields are filled only after construction, so the constructor cannot read userManager.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(NotificationDispatcher object) {
    // attach must run first, otherwise the userManager binding here is still null.
    object.userManager = userManager.get();
  }

}
