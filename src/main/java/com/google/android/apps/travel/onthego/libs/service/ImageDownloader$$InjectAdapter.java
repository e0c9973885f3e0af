package com.google.android.apps.travel.onthego.libs.service;

import com.android.volley.RequestQueue;
import com.google.android.apps.travel.onthego.libs.image.ImageUtils;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<ImageDownloader>} implementation which satisfies
 * JIT injections ImageDownloader instances, including injection of
 * deps and this class's fields, if not overridden.
 */
public final class ImageDownloader$$InjectAdapter
    extends Binding<ImageDownloader> implements Provider<ImageDownloader> {
  private Binding<RequestQueue> requestQueue;
  private Binding<ImageUtils> imageUtils;

  public ImageDownloader$$InjectAdapter() {
    super("com.google.android.apps.travel.onthego.libs.service.ImageDownloader", "members/com.google.android.apps.travel.onthego.libs.service.ImageDownloader", true, ImageDownloader.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) { 
    // Bindings are looked up by fully qualified class name. ImageDownloader is named as the
    // requiring class.
    requestQueue = (Binding<RequestQueue>)linker.requestBinding("com.android.volley.RequestQueue", ImageDownloader.class, getClass().getClassLoader());
    imageUtils = (Binding<ImageUtils>)linker.requestBinding("com.google.android.apps.travel.onthego.libs.image.ImageUtils", ImageDownloader.class, getClass().getClassLoader());
  }

  /**
   * Adds the bindings this binding depends on.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) { 
    // Both are listed so the linker resolves them before get() is called.
    getBindings.add(requestQueue);
    getBindings.add(imageUtils);
  }

  @Override
  public ImageDownloader get() {
    // The argument order must match the injected constructor: RequestQueue, then ImageUtils.
    return new ImageDownloader(requestQueue.get(), imageUtils.get());
  }
}
