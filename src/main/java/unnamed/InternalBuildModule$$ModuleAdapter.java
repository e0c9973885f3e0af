/*
 * Registers InternalBuildModule's one provider with the older Dagger graph. getBindings adds a
 * single binding under KEY, and its get calls provideIsDev on the module instance. Anything
 * injecting the IsAppSignedWithDevKeys Boolean therefore receives true.
 */
package unnamed;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

/** A {@link ModuleAdapter} for {@link InternalBuildModule}. */
public final class InternalBuildModule$$ModuleAdapter extends ModuleAdapter<InternalBuildModule> {
  /**
   * The key joins the qualifier annotation with the bound type; requests are matched against this
   * exact string.
   */
  private static final String KEY =
      "@com.google.android.apps.travel.onthego.libs.annotations.IsAppSignedWithDevKeys()/java.lang.Boolean";

  public InternalBuildModule$$ModuleAdapter() {
    // overrides = true, complete = true, library = true, as the @Module declares.
    super(InternalBuildModule.class, new String[0], new Class<?>[0], true, new Class<?>[0], true, true);
  }

  @Override
  public InternalBuildModule newModule() {
    return new InternalBuildModule();
  }

  @Override
  public void getBindings(BindingsGroup bindings, InternalBuildModule module) {
    bindings.contributeProvidesBinding(KEY, new ProvidesBinding<Boolean>(KEY, true, InternalBuildModule.class.getName(), "provideIsDev") {
      @Override
      public Boolean get() {
        return module.provideIsDev();
      }
    });
  }
}
