package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Value object collecting the contents of one or more {@link LabelGroup}s
 * together with a weight and a level.
 *
 * <h3>equals / hashCode contract</h3>
 * <p>Two {@code LabelCluster} instances are equal if and only if their
 * {@code weight} and {@code level} values match and both their {@code tags}
 * and {@code points} lists are equal. The pre-computed {@code hashValue}
 * field is derived from these same fields.
 *
 * <p>The lists are mutable, but the hash is computed once at construction,
 * so they should not be changed afterwards.
 */
final class LabelCluster {

    /** Entries copied from the {@code tags} lists of the source groups. */
    public final List tags;

    /** Entries copied from the {@code points} lists of the source groups. */
    public final List points;

    /** Weight passed at construction; 0 for a single-group cluster. */
    public final float weight;

    /** Level passed at construction; 0 for a single-group cluster. */
    public final int level;

    /**
     * Hash code derived from tags, points, level and weight; computed once
     * in the constructor and returned by {@link #hashCode()}.
     */
    public final int hashValue;

    /**
     * Creates a cluster from the first group or from all groups in
     * {@code groups}.
     *
     * @param groups  list of {@link LabelGroup}s
     * @param weight  cluster weight
     * @param level   cluster level
     * @param cluster {@code true} to copy only {@code groups.get(0)};
     *                {@code false} to copy every group
     */
    public LabelCluster(List groups, float weight, int level, boolean cluster) {
        this.tags   = new ArrayList();
        this.points = new ArrayList();
        this.weight = weight;
        this.level  = level;

        if (cluster) {
            // Copy the first group only
            LabelGroup seed = (LabelGroup) groups.get(0);
            // groups.get(0) needs a non-empty list; the remaining groups are ignored.
            this.points.addAll(seed.points);
            this.tags.addAll(seed.tags);
        } else {
            // Accumulate contents of every group in the list
            for (LabelGroup g : (List<LabelGroup>) groups) {
                // Contents are appended in list order, and equals compares lists by order, so the
                // same groups in another order make a different cluster.
                this.points.addAll(g.points);
                this.tags.addAll(g.tags);
            }
        }

        // Hash computed after all fields are set
        this.hashValue = computeHash();
    }

    /**
     * Single-group constructor: wraps one {@link LabelGroup} with
     * {@code weight = 0} and {@code level = 0}.
     *
     * @param group the single {@link LabelGroup} to wrap
     */
    public LabelCluster(LabelGroup group) {
        this.tags   = new ArrayList();
        this.points = new ArrayList();
        this.weight = 0.0F;
        this.level  = 0;

        // The contents, weight and level match the list constructor given this group alone, so
        // such clusters are equal.
        this.points.addAll(group.points);
        this.tags.addAll(group.tags);

        // The hash is fixed here; changing tags or points later would make hashCode disagree with
        // equals.
        this.hashValue = computeHash();
    }

    /**
     * Returns {@code true} if and only if {@code obj} is a
     * {@code LabelCluster} with the same {@code weight},
     * {@code level}, {@code tags}, and {@code points} values.
     *
     * @param obj the object to compare against
     * @return {@code true} if {@code obj} represents an identical cluster
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        LabelCluster other = (LabelCluster) obj;

        // Float.compare separates 0.0 from -0.0 and treats NaN as equal to itself, matching
        // floatToIntBits in computeHash.
        if (Float.compare(other.weight, weight) != 0)  return false;
        if (level != other.level)                       return false;
        if (!tags.equals(other.tags))                   return false;
        if (!points.equals(other.points))               return false;

        return true;
    }

    /**
     * Returns the hash code computed at construction time.
     *
     * @return stable hash code for this cluster
     */
    @Override
    public final int hashCode() {
        return hashValue;
    }

    /**
     * Combines the hashes of tags, points, level and the bits of weight with
     * the multiplier 31.
     *
     * @return 32-bit hash code consistent with {@link #equals}
     */
    private final int computeHash() {
        int result = tags.hashCode();
        result = 31 * result + points.hashCode();
        result = 31 * result + level;
        result = 31 * result + Float.floatToIntBits(weight);
        return result;
    }
}
