package unnamed;

/**
 * Adds visibility, inversion and a second range to the AxisBuilder setters.
 */
public interface MutableAxisState extends AxisBuilder {

    void setVisible(boolean visible);

    boolean isVisible();

    void setRange2(Pair2 range);

    void setInverted(boolean inverted);

    boolean isInverted();

    Pair2 getRange2();
}
