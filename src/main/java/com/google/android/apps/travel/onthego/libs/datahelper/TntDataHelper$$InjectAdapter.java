/*
 * Supplies TntDataHelper to the Dagger object graph by resolving a Context qualified with
 * ApplicationContext in attach and handing its value to the constructor in get.
 */
package com.google.android.apps.travel.onthego.libs.datahelper;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class TntDataHelper$$InjectAdapter extends Binding<TntDataHelper> implements Provider<TntDataHelper> {
  private Binding<Context> context;

  public TntDataHelper$$InjectAdapter() {
    // The true flag marks the binding as a singleton, in line with the class's @Singleton
    // annotation.
    super("com.google.android.apps.travel.onthego.libs.datahelper.TntDataHelper", "members/com.google.android.apps.travel.onthego.libs.datahelper.TntDataHelper", true, TntDataHelper.class);
  }

  @Override
  public final void attach(Linker linker) {
    context = (Binding<Context>) linker.requestBinding("@com.google.android.apps.common.inject.annotation.ApplicationContext()/android.content.Context", TntDataHelper.class, getClass().getClassLoader());
  }

  @Override
  public final void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Reporting context lets Dagger validate and link it before get runs; nothing is added to
    // injectMembersBindings.
    getBindings.add(context);
  }

  @Override
  public final TntDataHelper get() {
    return new TntDataHelper(context.get());
  }

}
