package unnamed;

/** Callback flag values for a key lookup request. */
public abstract class LookupParams {

  LookupParams() {}

  /*
   * Whether or not to return the full list of fields and containers.
   */
  public abstract boolean includeFields();

  /*
   * The lookup mode for the request. For example, full results, single-network-type entities, or
   * in-app notification targets.
   */
  public abstract LookupMode getMode();

  /*
   * When set, entries without items are not returned.
   */
  public abstract boolean matchesAll();

  /**
   * DEFAULT uses MATCH_LOOKUP_ID, excludes fields, and leaves matchesAll false, so every entry is
   * fetched.
   */
  public static final LookupParams DEFAULT = newBuilder().build();

  public static LookupParamsBuilder newBuilder() {
    LookupParamsBuilderImpl builder = new LookupParamsBuilderImpl();
    // Set directly on the implementation because the abstract builder has no setter for it.
    builder.matchesAll = false;
    return builder
        .setIncludeFields(false)
        .setMode(LookupMode.MATCH_LOOKUP_ID);
  }
}
