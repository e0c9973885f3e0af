package com.google.android.apps.travel.onthego.libs.wrappers;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link Binding} representing a constructor injection.
 */
public final class GoogleAuthUtilWrapper$$InjectAdapter extends Binding<GoogleAuthUtilWrapper>
    implements Provider<GoogleAuthUtilWrapper> {

  private Binding<Context> applicationContext;

  /**
   * Creates a new binding to the constructor.
   */
  public GoogleAuthUtilWrapper$$InjectAdapter() {
    // Passing false for the singleton flag means each request builds a new wrapper.
    super("com.google.android.apps.travel.onthego.libs.wrappers.GoogleAuthUtilWrapper", "members/com.google.android.apps.travel.onthego.libs.wrappers.GoogleAuthUtilWrapper", false, GoogleAuthUtilWrapper.class);
  }

  /**
   * This method is invoked at the first stage of injector initialization. The job of the method is
   * to find and store other deps, so that the actual data can be injected
   * at the link stage.
   *
   * @param linker the linker instance that is used to resolve the bindings
   */
  @Override
  public final void attach(Linker linker) {
    // The key must match the @ApplicationContext qualifier on the constructor parameter exactly,
    // or linking cannot find the context binding.
    applicationContext = (Binding<Context>)linker.requestBinding("@com.google.android.apps.common.inject.annotation.ApplicationContext()/android.content.Context", GoogleAuthUtilWrapper.class, getClass().getClassLoader());
  }

  /**
   * This method is used to return any dependencies that this method has. This information is useful
   * in establishing the dependencies of the graph.
   *
   * @param getBindings the collection to store the dependencies in
   * @param injectMembersBindings the collection to store the dependencies that specifically have
   *            injection data to inject
   */
  @Override
  public final void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Reports the context binding so graph validation can check it; it is null until attach() has
    // run.
    getBindings.add(applicationContext);
  }

  /**
   * Creates a new instance of the class, passing in the bound application context.
   *
   * @return a new instance of the class
   */
  @Override
  public final GoogleAuthUtilWrapper get() {
    // Valid only after attach() and linking, when applicationContext resolves to a real context.
    GoogleAuthUtilWrapper result = new GoogleAuthUtilWrapper(applicationContext.get());
    return result;
  }

}
