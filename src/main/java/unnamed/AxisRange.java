/*
 * Tracks the smallest and largest values seen for an axis and resolves them, or a fixed range when
 * one is set, into range and span. expandTo widens the bounds one value at a time, and
 * resolveRange then writes both outputs from those bounds.
 */
package unnamed;

final class AxisRange {

    public ValueRange fixedRange;
    public ValueRange range = new ValueRange(0D, 0D);
    public double minValue;
    public double maxValue;
    public double spacing;
    public double offset;
    public float span;

    AxisRange() {
    }

    /**
     * Copies the fixed range, the bounds, spacing and offset, but not range or span, so the copy
     * holds [0, 0] and span 0 until resolveRange runs.
     */
    AxisRange(
            final AxisRange other
    ) {
        if (other.fixedRange != null)
            this.fixedRange = other.fixedRange.copy();
        this.minValue = other.minValue;
        this.maxValue = other.maxValue;
        this.spacing = other.spacing;
        this.offset = other.offset;
    }

    /**
     * Returns true only when the value moved a bound, and ignores null. With bounds 0 and 10, the
     * value 12 raises the max and returns true, while 5 returns false.
     */
    public final boolean expandTo(final Double value) {
        boolean changed = false;
        if (value != null) {
            final double doubleValue = value;

            if (doubleValue < this.minValue) {
                this.minValue = doubleValue;
                changed = true;
            }

            if (doubleValue > this.maxValue) {
                this.maxValue = doubleValue;
                changed = true;
            }
        }
        return changed;
    }

    public final void resolveRange() {
        double low;
        double high;

        // A fixed range takes priority, and both of its ends must be Double objects because they
        // are cast directly.
        if (this.fixedRange != null) {
            low = (Double) this.fixedRange.first;
            high = (Double) this.fixedRange.second;
        } else {

            low = this.minValue;
            // A min still at or above Double.MAX_VALUE, or NaN, means no data and becomes 0; the
            // max likewise becomes 1, so an empty axis resolves to [0, 1] with span 1.
            if (!(low < Double.MAX_VALUE))
                low = 0;

            high = this.maxValue;
            if (!(high > -Double.MAX_VALUE))
                high = 1;
        }
        this.span = (float) (high - low);

        this.range.set(low, high);
    }
}
