/*
 * Collects includeFields, mode and matchesAll and copies them into an immutable Value at build.
 * Both booleans start false; setMode throws NullPointerException on null, but build does not
 * require a mode, so a builder whose setMode was never called builds a Value whose mode is null.
 */
package unnamed;

/** Builds LookupParams; matchesAll is assigned directly by LookupParams.newBuilder. */
final class LookupParamsBuilderImpl extends LookupParamsBuilder {
  public boolean includeFields;
  public LookupMode mode;
  /**
   * No setter exists for this flag; it is written straight into the field.
   */
  public boolean matchesAll;

  LookupParamsBuilderImpl() {}

  @Override
  public final LookupParamsBuilder setIncludeFields(boolean includeFields) {
    this.includeFields = includeFields;
    return this;
  }

  @Override
  public final LookupParamsBuilder setMode(LookupMode mode) {
    if (mode == null) {
      throw new NullPointerException("Null mode");
    }
    this.mode = mode;
    return this;
  }

  @Override
  public final LookupParams build() {
    return new Value(includeFields, mode, matchesAll);
  }

  /** The built, immutable parameters. */
  static final class Value extends LookupParams {
    public final boolean includeFields;
    public final LookupMode mode;
    public final boolean matchesAll;

    Value(boolean includeFields, LookupMode mode, boolean matchesAll) {
      this.includeFields = includeFields;
      this.mode = mode;
      this.matchesAll = matchesAll;
    }

    @Override
    public final boolean includeFields() {
      return includeFields;
    }

    @Override
    public final LookupMode getMode() {
      return mode;
    }

    @Override
    public final boolean matchesAll() {
      return matchesAll;
    }

    @Override
    public final boolean equals(Object o) {
      if (!(o instanceof LookupParams)) {
        return false;
      }
      LookupParams that = (LookupParams) o;
      // Mode is compared by reference, so a null mode on both sides counts as equal; any
      // LookupParams implementation can match through its getters.
      return includeFields == that.includeFields() && mode == that.getMode() && matchesAll == that.matchesAll();
    }

    @Override
    public final int hashCode() {
      // Objects.hash accepts a null mode, so a Value built without one still hashes.
      return java.util.Objects.hash(includeFields, mode, matchesAll);
    }

    @Override
    public final String toString() {
      return "LookupParams{includeFields=" + includeFields + ", mode=" + mode + ", matchesAll=" + matchesAll + "}";
    }
  }
}
