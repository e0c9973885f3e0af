/*
 * Binds the request client factory creator, an empty module, the options holder and a registrar
 * into a BindingContainer, one static method each. Each method creates the ModuleLock marker on
 * first use under the class monitor, then binds a fresh instance outside the lock, so calling a
 * method again binds a new object.
 */
package unnamed;

/**
 *      Registers the request client bindings in a {@link BindingContainer}.
 */
public final class ModuleRegistry {

  public static final String CLIENT_FACTORY_CLASS = ClientFactoryCreator.class.getName();
  public static final String CLIENT_MODULE_CLASS = ApiModule.class.getName();
  public static final String CLIENT_HOLDER_CLASS = ApiOptionsHolder.class.getName();
  public static final String REGISTRAR_CLASS = ApiRegistrar.class.getName();
  /**
   * Null until any register method runs; later calls leave it unchanged.
   */
  public static ModuleLock moduleLock;

  public static void registerClient(BindingContainer container) {
    synchronized (ModuleRegistry.class) {
      if (moduleLock == null) {
        moduleLock = new ModuleLock();
      }
    }

    container.bind(ClientFactoryCreator.class, new ClientFactoryImpl());
  }

  public static void registerClientModule(BindingContainer container) {
    synchronized (ModuleRegistry.class) {
      if (moduleLock == null) {
        moduleLock = new ModuleLock();
      }
    }

    container.bind(ApiModule.class, new EmptyModule());
  }

  public static void registerHolder(BindingContainer container) {
    synchronized (ModuleRegistry.class) {
      if (moduleLock == null) {
        moduleLock = new ModuleLock();
      }
    }

    container.bind(ApiOptionsHolder.class, new ClientHolder());
  }

  public static void registerRegistrar(BindingContainer container) {
    synchronized (ModuleRegistry.class) {
      if (moduleLock == null) {
        moduleLock = new ModuleLock();
      }
    }

    // The registrar gets its own helper, separate from the ones that builders create.
    container.bind(ApiRegistrar.class, new ModuleRegistrar(new ClientHelperImpl()));
  }
}
