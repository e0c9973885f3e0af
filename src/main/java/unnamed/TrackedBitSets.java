/*
 * Serializable pair of bit sets: present holds bit values and changed marks which bits a merge
 * takes from the other instance. copy merges into an empty instance, and equality, hashing and
 * toString look only at present.
 */
package unnamed;

import java.io.Serializable;
import java.util.BitSet;

public final class TrackedBitSets implements Serializable {
    public final BitSet present = new BitSet();
    public final BitSet changed = new BitSet();

    // Bits changed in the other set are overwritten with its values; the changed marks accumulate.
    public final void merge(final TrackedBitSets trackedBitSets) {
        // Clearing the other side's changed bits first lets a changed bit that is 0 there clear a
        // 1 here; e.g. present {1,2} merged with present {3} and changed {2,3} gives {1,3}.
        this.present.andNot(trackedBitSets.changed);
        this.present.or(trackedBitSets.present);
        this.changed.or(trackedBitSets.changed);
    }

    @Override
    public final boolean equals(final Object o) {
        if(o instanceof TrackedBitSets) {
            final TrackedBitSets set = (TrackedBitSets)o;
            return this.present.equals(set.present);
        } else {
            return false;
        }
    }

    @Override
    public final String toString() {
        return this.present.toString();
    }

    @Override
    public final int hashCode() {
        return this.present.hashCode();
    }

    /**
     * Merging into an empty instance reproduces both sets exactly, in new BitSet objects separate
     * from the original's.
     */
    public static TrackedBitSets copy(final TrackedBitSets trackedBitSets) {
        final TrackedBitSets trackedBitSets2 = new TrackedBitSets();
        trackedBitSets2.merge(trackedBitSets);
        return trackedBitSets2;
    }
}
