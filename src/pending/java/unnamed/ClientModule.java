/*
 * Binds the client builder, the builder factory and the config holder into a BindingContainer,
 * each through its own static method. Every method first creates the shared lock marker once under
 * the class monitor, then binds a new instance outside that lock.
 */
package unnamed;

import android.content.Context;

/**
 *      Registers the client builder bindings in a {@link BindingContainer}.
 */
public final class ClientModule {

  /**
   * Class names of the bound interfaces, kept as string constants.
   */
  public static final String CLIENT_BUILDER_CLASS = ClientBuilder.class.getName();
  public static final String CLIENT_BUILDER_FACTORY_CLASS = ClientBuilderFactory.class.getName();
  public static final String CONFIG_HOLDER_CLASS = ConfigSource.class.getName();
  /**
   * Set on the first registration and never cleared; it holds no other state.
   */
  public static ClientModuleLock moduleLock;

  public static void registerClientBuilder(Context context, BindingContainer container) {
    synchronized (ClientModule.class) {
      if (moduleLock == null) {
        moduleLock = new ClientModuleLock();
      }
    }

    container.bind(ClientBuilder.class, new ClientBuilderImpl(context));
  }

  public static void registerClientBuilderFactory(BindingContainer container) {
    synchronized (ClientModule.class) {
      if (moduleLock == null) {
        moduleLock = new ClientModuleLock();
      }
    }

    container.bind(ClientBuilderFactory.class, new ClientBuilderFactoryImpl());
  }

  public static void registerConfigHolder(BindingContainer container) {
    synchronized (ClientModule.class) {
      if (moduleLock == null) {
        moduleLock = new ClientModuleLock();
      }
    }

    container.bind(ConfigSource.class, new DefaultConfigHolder());
  }
}
