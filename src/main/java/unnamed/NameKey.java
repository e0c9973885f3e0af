/*
 * Wraps a string so that it serves as a key whose equality, hash and string form all come from
 * that string; toStringOrNull maps a null key to null.
 */
package unnamed;

public final class NameKey {
  public final String value;

  NameKey(String str) {
    value = str;
  }

  @Override
  public String toString() {
    return value;
  }

  public static String toStringOrNull(NameKey name) {
    return name == null ? null : name.toString();
  }

  @Override
  public boolean equals(Object other) {
    if (other instanceof NameKey) {
      return value.equals(((NameKey) other).value);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return this.value.hashCode();
  }
}
