package unnamed;

import com.google.common.base.Supplier;

final class NameListSupplier implements Supplier {

  public final NameSet owner;

  // Names of the flags whose bits are set, in index order.
  @Override
  public final Object get() {
    TrackedBitSets bits = owner.bits;
    // The array has one slot per set bit; the loop fills them with set indexes in ascending order.
    int[] indexes = new int[bits.present.cardinality()];
    int index = 0;
    int nextSetBit = bits.present.nextSetBit(index);
    for (int i = 0; i < indexes.length; ++i) {
      if (nextSetBit != -1) {
        indexes[i] = nextSetBit;
      }

      nextSetBit = bits.present.nextSetBit(nextSetBit + 1);
    }
    // A bit index is used as a position in PeopleExperiment.ALL, so ALL's order must match flag
    // indexes.
    PeopleExperiment[] flags = (PeopleExperiment[]) PeopleExperiment.ALL.toArray(new PeopleExperiment[0]);
    String[] names = new String[indexes.length];
    while (index < names.length) {
      names[index] = flags[indexes[index]].name;
      ++index;
    }

    return names;
  }

  NameListSupplier(NameSet owner) {
    super();
    this.owner = owner;
  }
}
