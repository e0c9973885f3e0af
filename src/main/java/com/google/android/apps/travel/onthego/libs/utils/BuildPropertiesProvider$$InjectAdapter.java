/*
 * Dagger binding that creates BuildPropertiesProvider instances and fills their context field. The
 * linker calls attach to resolve the application-context binding by its qualified key, and
 * getDependencies reports that binding as a members-injection dependency. get constructs a
 * provider and hands it to injectMembers, which copies the resolved context into the public field.
 * attach must run first, since the context binding stays null until then.
 */
package com.google.android.apps.travel.onthego.libs.utils;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code ProvisionBinding} for the {@link BuildPropertiesProvider} class.
 */
public final class BuildPropertiesProvider$$InjectAdapter extends Binding<BuildPropertiesProvider>
    implements Provider<BuildPropertiesProvider>, MembersInjector<BuildPropertiesProvider> {
  private Binding<Context> context;

  public BuildPropertiesProvider$$InjectAdapter() {
    // The true argument marks the binding as a singleton, matching the @Singleton annotation on
    // the class.
    super("com.google.android.apps.travel.onthego.libs.utils.BuildPropertiesProvider", "members/com.google.android.apps.travel.onthego.libs.utils.BuildPropertiesProvider", true, BuildPropertiesProvider.class);
  }
  
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    context = (Binding<Context>) linker.requestBinding("@com.google.android.apps.common.inject.annotation.ApplicationContext()/android.content.Context", BuildPropertiesProvider.class, getClass().getClassLoader());
  }
  
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(context);
  }
  
  @Override
  public BuildPropertiesProvider get() {
    BuildPropertiesProvider result = new BuildPropertiesProvider();
    injectMembers(result);
    return result;
  }
  
  @Override
  public void injectMembers(BuildPropertiesProvider object) {
    object.context = context.get();
  }
}
