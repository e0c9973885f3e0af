/*
 * Builder for LookupParams; LookupParams.newBuilder() presets include-fields false and mode
 * MATCH_LOOKUP_ID.
 */
package unnamed;

/** LookupParams builder. */
public abstract class LookupParamsBuilder {

  LookupParamsBuilder() {}

  public abstract LookupParamsBuilder setIncludeFields(boolean includeFields);

  public abstract LookupParamsBuilder setMode(LookupMode mode);

  public abstract LookupParams build();
}
