/*
 * Per-axis display settings: range, visibility, scale, translation, inversion, fixed values and a
 * hidden flag. The copy constructor needs a non-null range in the source, and fixedValues stays
 * null when the source's is null.
 */
package unnamed;

final class AxisSpec {
    public ValueRange range;
    public boolean visible = true;
    public float scale;
    public float translation;
    public boolean inverted = false;
    public ValueRange fixedValues = null;
    public boolean hidden;

    AxisSpec() {
    }

    AxisSpec(final AxisSpec other) {
        this.range = other.range.copy();
        this.visible = other.visible;
        this.scale = other.scale;
        this.translation = other.translation;
        this.inverted = other.inverted;
        if (other.fixedValues != null)
            this.fixedValues = other.fixedValues.copy();
        this.hidden = other.hidden;
    }
}
