package unnamed;

/** Descriptor's priority (field 17). Only its default, TYPE_UNKNOWN (0), is named in the tree. */
public enum Category implements EnumValue {
  TYPE_UNKNOWN(0);

  public final int number;

  Category(int number) {
    this.number = number;
  }

  @Override
  public final int getNumber() {
    return number;
  }
}
