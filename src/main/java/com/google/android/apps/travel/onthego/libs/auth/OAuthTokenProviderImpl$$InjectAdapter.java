/*
 * Builds OAuthTokenProviderImpl for Dagger by calling its no-argument constructor and then
 * assigning its two @Inject fields from bindings resolved in attach. The linker must call attach
 * before get or injectMembers, because both read those binding fields.
 */
package com.google.android.apps.travel.onthego.libs.auth;

import com.google.android.apps.travel.onthego.libs.state.UserManager;
import com.google.android.apps.travel.onthego.libs.wrappers.GoogleAuthUtilWrapper;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class OAuthTokenProviderImpl$$InjectAdapter extends Binding<OAuthTokenProviderImpl> implements MembersInjector<OAuthTokenProviderImpl>, Provider<OAuthTokenProviderImpl> {
  private Binding<GoogleAuthUtilWrapper> googleAuthUtilWrapper;
  private Binding<UserManager> userManager;

  public OAuthTokenProviderImpl$$InjectAdapter() {
    // The false flag marks it as not singleton, so each get constructs a new instance unless a
    // singleton binding above it caches the result.
    super("com.google.android.apps.travel.onthego.libs.auth.OAuthTokenProviderImpl", "members/com.google.android.apps.travel.onthego.libs.auth.OAuthTokenProviderImpl", false, OAuthTokenProviderImpl.class);
  }

  @Override
  public void attach(Linker linker) {
    googleAuthUtilWrapper = (Binding<GoogleAuthUtilWrapper>) linker.requestBinding("com.google.android.apps.travel.onthego.libs.wrappers.GoogleAuthUtilWrapper", OAuthTokenProviderImpl.class, getClass().getClassLoader());
    userManager = (Binding<UserManager>) linker.requestBinding("com.google.android.apps.travel.onthego.libs.state.UserManager", OAuthTokenProviderImpl.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both are reported as member-injection dependencies rather than constructor dependencies,
    // because they are assigned as fields after construction.
    injectMembersBindings.add(googleAuthUtilWrapper);
    injectMembersBindings.add(userManager);
  }

  @Override
  public OAuthTokenProviderImpl get() {
    OAuthTokenProviderImpl result = new OAuthTokenProviderImpl();
    // Fields are filled right after construction, so callers receive the instance with both
    // dependencies already set.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(OAuthTokenProviderImpl object) {
    object.googleAuthUtilWrapper = googleAuthUtilWrapper.get();
    object.userManager = userManager.get();
  }
}
