package unnamed;

/**
 * Holds the value behind a {@link ParcelableBooleanFlag}; FlagEntry adds the parcel form.
 */
abstract class BooleanFlagBase extends ParcelableBooleanFlag {
  private final boolean value;

  BooleanFlagBase(boolean value) {
    this.value = value;
  }

  @Override
  public boolean getValue() {
    return value;
  }
}
