/*
 * Maps a data value to a pixel coordinate by offsetting, scaling and shifting it.
 */
package unnamed;

final class LinearTransform {
    public float pixelOffset = 0.0f;
    public double valueOffset = 0D;
    public float scale = 1.0f;
    public int pixelShift = 0;
    public float margin = 0f;

    LinearTransform() {
    }

    LinearTransform(final LinearTransform other) {
        this.pixelOffset = other.pixelOffset;
        this.valueOffset = other.valueOffset;
        this.scale = other.scale;
        this.pixelShift = other.pixelShift;
        this.margin = other.margin;
    }

    /**
     * Computes (value + valueOffset) * scale + pixelShift and narrows it to float, so value 3,
     * offset 2, scale 10 and shift 5 give 55.
     */
    public final float map(
            final double value
    ) {
        final double offsetToValue = value + this.valueOffset;
        return (float) (offsetToValue * this.scale + this.pixelShift);
    }
}
