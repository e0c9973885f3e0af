/*
 * Registrar that only holds the client helper handed to it at construction.
 */
package unnamed;

final class ModuleRegistrar implements ApiRegistrar {

  public final ClientHelperImpl helper;

  ModuleRegistrar(ClientHelperImpl helper) {
    this.helper = helper;
  }
}
