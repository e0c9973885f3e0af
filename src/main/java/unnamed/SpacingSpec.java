/*
 * Immutable pair of a spacing mode and a numeric value, compared by content so equal specs match
 * as keys in hash-based collections.
 */
package unnamed;

public final class SpacingSpec {

    public final SpacingMode type;
    public final double value;

    public SpacingSpec(
            final SpacingMode type,
            final double value
    ) {
        this.type = type;
        this.value = value;
    }

    public static SpacingSpec none() {
        return new SpacingSpec(
                SpacingMode.NONE,
                0
        );
    }

    /**
     * The percentage is read from ChartConfig.factory each time this is called.
     */
    public static SpacingSpec fromStyle(final int position) {
        // Specs made by earlier calls keep the percentage they were given, even if the factory
        // later answers differently.
        return new SpacingSpec(
                SpacingMode.STYLE_ASSIGNED_PERCENT_OF_STEP,
                ChartConfig.factory.percentFor(position)
        );
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;

        if (o == null || getClass() != o.getClass())
            return false;

        final SpacingSpec that = (SpacingSpec) o;
        // Double.compare counts NaN as equal to NaN and 0.0 as different from -0.0, which agrees
        // with the hash built from doubleToLongBits.
        return Double.compare(
                that.value,
                this.value
        ) == 0
               && this.type == that.type;
    }

    @Override
    public final int hashCode() {
        // A null type hashes to 0, and the value's 64 bits are folded into 32 by XOR-ing the high
        // half into the low half.
        int result = this.type != null ? this.type.hashCode() : 0;
        final long temp = Double.doubleToLongBits(this.value);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }
}
