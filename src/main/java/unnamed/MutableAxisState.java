/*
 * Adds visibility, inversion and a second range to the axis builder, each with a setter and a
 * getter.
 */
package unnamed;

public interface MutableAxisState extends AxisBuilder {

    void setVisible(boolean visible);

    boolean isVisible();

    void setRange2(ValueRange range);

    void setInverted(boolean inverted);

    boolean isInverted();

    ValueRange getRange2();
}
