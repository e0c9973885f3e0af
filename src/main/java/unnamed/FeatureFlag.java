package unnamed;

/** The people client's feature flag (FlagHolder.FEATURE_FLAG) as on or off: on only when set to true. */
final class FeatureFlag {
  private FeatureFlag() {}

  static boolean isEnabled() {
    FlagHolder.Value value = FlagHolder.FEATURE_FLAG.get();
    return value.hasValue() && value.getValue();
  }
}
