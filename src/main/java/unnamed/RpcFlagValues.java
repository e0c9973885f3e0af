/*
 * Holds two flags choosing whether autocomplete and lookups by known id use the RPC loader;
 * RpcFlags supplies one with both false, and the fields and accessors return the same values.
 */
package unnamed;

/** Whether autocomplete and known-id lookups go through the RPC loader. */
public final class RpcFlagValues {
  public final boolean useRpcForAutocomplete;
  public final boolean useRpcForKnownIdLookup;

  RpcFlagValues(boolean useRpcForAutocomplete, boolean useRpcForKnownIdLookup) {
    this.useRpcForAutocomplete = useRpcForAutocomplete;
    this.useRpcForKnownIdLookup = useRpcForKnownIdLookup;
  }

  public final boolean useRpcForAutocomplete() {
    return useRpcForAutocomplete;
  }

  public final boolean useRpcForKnownIdLookup() {
    return useRpcForKnownIdLookup;
  }
}
