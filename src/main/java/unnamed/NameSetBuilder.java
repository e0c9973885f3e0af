/*
 * Mutable builder that records flags in TrackedBitSets, keeping each value in present and its
 * index in changed, then snapshots them into a NameSet.
 */
package unnamed;

public final class NameSetBuilder {

  public final TrackedBitSets bits;

  public NameSetBuilder() {
    super();
    this.bits = new TrackedBitSets();
  }

  public final NameSetBuilder set(PeopleExperiment flag, boolean value) {
    TrackedBitSets bits = this.bits;
    bits.present.set(flag.index, value);
    // Marked in changed even when value is false.
    bits.changed.set(flag.index);
    return this;
  }

  public final NameSet build() {
    return new NameSet(this);
  }

  public final NameSetBuilder merge(NameSet other) {
    this.bits.merge(other.bits);
    return this;
  }
}
