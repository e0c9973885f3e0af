/*
 * Abstract client factory that gives each subclass instance its own ClientHelperImpl.
 */
package unnamed;

public abstract class BaseFactory implements ClientFactory2 {
    public ClientHelperImpl helper = new ClientHelperImpl();
}
