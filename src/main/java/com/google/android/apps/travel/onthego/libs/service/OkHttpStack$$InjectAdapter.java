package com.google.android.apps.travel.onthego.libs.service;

import com.google.android.apps.travel.onthego.libs.http.HttpUrlConnectionFactory;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<OkHttpStack>} implementation which satisfies
 * JIT injections OkHttpStack instances, including injection of
 * deps and this class's fields, if not overridden.
 */
public final class OkHttpStack$$InjectAdapter
    extends Binding<OkHttpStack> implements Provider<OkHttpStack> {
  private Binding<HttpUrlConnectionFactory> connectionFactory;

  public OkHttpStack$$InjectAdapter() {
    // The third argument, false, means this is not a singleton: each get() builds a new stack.
    super("com.google.android.apps.travel.onthego.libs.service.OkHttpStack", "members/com.google.android.apps.travel.onthego.libs.service.OkHttpStack", false, OkHttpStack.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) { 
    // The HttpUrlConnectionFactory binding is looked up by fully qualified class name.
    connectionFactory = (Binding<HttpUrlConnectionFactory>)linker.requestBinding("com.google.android.apps.travel.onthego.libs.http.HttpUrlConnectionFactory", OkHttpStack.class, getClass().getClassLoader());
  }

  /**
   * Adds the bindings this binding depends on.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) { 
    // Listed so the linker resolves the factory before get() is called.
    getBindings.add(connectionFactory);
  }

  @Override
  public OkHttpStack get() {
    // Builds the stack through its injected constructor.
    return new OkHttpStack(connectionFactory.get());
  }
}
