/*
 * Set of experiment flags held as TrackedBitSets copied from a NameSetBuilder. The flag names are
 * computed once, on first request, by NameListSupplier and memoized; equality, hashing and the
 * string form depend on the bits alone.
 */
package unnamed;

import java.util.Arrays;
import com.google.common.base.Suppliers;
import com.google.common.base.Supplier;

public final class NameSet {
  public final Supplier lazyNames;

  public final TrackedBitSets bits;

  NameSet(NameSetBuilder builder) {
    this.bits = TrackedBitSets.copy(builder.bits);
    this.lazyNames = Suppliers.memoize(new NameListSupplier(this));
  }

  public final String[] getNames() {
    String[] names = (String[]) this.lazyNames.get();
    // Hands out a copy so callers can't alter the memoized array.
    return Arrays.copyOf(names, names.length);
  }

  public final boolean contains(PeopleExperiment flag) {
    // True when the present bit at the flag's index is set.
    return this.bits.present.get(flag.index);
  }

  public final boolean equals(Object other) {
    if ((other instanceof NameSet)) {
      return this.bits.equals(((NameSet) other).bits);
    }

    return false;
  }

  public final String toString() {
    return this.bits.toString();
  }

  public final int hashCode() {
    return this.bits.hashCode();
  }
}
