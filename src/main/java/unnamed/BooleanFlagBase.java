package unnamed;

/**
 * Holds the value behind a {@link BooleanFlag2}; FlagEntry adds the parcel form.
 */
abstract class BooleanFlagBase extends BooleanFlag2 {
  private final boolean value;

  BooleanFlagBase(boolean value) {
    this.value = value;
  }

  @Override
  public boolean getValue() {
    return value;
  }
}
