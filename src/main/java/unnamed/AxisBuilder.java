/*
 * Adds setters for pixel bounds, value range, spacing, padding, current and start values to the
 * read-only axis view, plus an update step.
 */
package unnamed;

public interface AxisBuilder extends AxisInfo {
    void setBounds(float pixelStart, float pixelEnd);

    void setRange(ValueRange range);

    void setSpacing(SpacingSpec spacing);

    void setPadding(LabelPadding padding);

    void setValue(Object value);

    void setStartValue(Object astartValue);

    void update();
}
