package com.google.android.apps.travel.onthego.libs.service;

import com.google.android.apps.travel.onthego.libs.logging.CounterLogging;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<ImageResponseDelivery>} implementation which satisfies
 * JIT injections ImageResponseDelivery instances, including injection of
 * deps and this class's fields, if not overridden.
 */
public final class ImageResponseDelivery$$InjectAdapter
    extends Binding<ImageResponseDelivery> implements Provider<ImageResponseDelivery> {
  private Binding<CounterLogging> logger;

  public ImageResponseDelivery$$InjectAdapter() {
    // The third argument, false, means this is not a singleton: each get() builds a new instance.
    super("com.google.android.apps.travel.onthego.libs.service.ImageResponseDelivery", "members/com.google.android.apps.travel.onthego.libs.service.ImageResponseDelivery", false, ImageResponseDelivery.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) { 
    // The CounterLogging binding is looked up by fully qualified class name.
    logger = (Binding<CounterLogging>)linker.requestBinding("com.google.android.apps.travel.onthego.libs.logging.CounterLogging", ImageResponseDelivery.class, getClass().getClassLoader());
  }

  /**
   * Adds the bindings this binding depends on.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) { 
    // Listed so the linker resolves the logger before get() is called.
    getBindings.add(logger);
  }

  @Override
  public ImageResponseDelivery get() {
    // Builds the instance through the injected constructor.
    return new ImageResponseDelivery(logger.get());
  }
}
