package unnamed;

/**
 * Provides controlled access to state of series's as a whole without exposing underlying structures.
 */
public final class BoundedSeries extends BaseSeries implements AnimatableBounds {

    /**
     * Lower bound, as given to setTarget.
     */
    public float bx;
    /**
     * Upper bound, as given to setTarget.
     */
    public float by;

    /**
     * Sets the bounds.
     *
     * @param lower
     * @param upper
     */
    @Override public final void setTarget(float lower, float upper) {
        this.bx = lower;
        this.by = upper;
    }

    @Override public final float getX() { return bx; }

    @Override public final float getY() { return by; }

    /**
     * Captures the internal state of this series.
     *
     * @return the state, or null if the series was never laid out
     */
    @Override public final ChartState getState() {
        // Null until the first layout.
        SeriesState cartesianState = getSeriesState();

        if (cartesianState == null)
            return null;

        return new ChartState(
            cartesianState, getPixels(),
            bx, by
        );
    }

    /**
     * A null state leaves this series unchanged.
     */
    @Override public final void setState(ChartState state) {
        if (state == null)
            return;

        SeriesState cartesianState = state.cartesianStates;
        PixelValues colorState = state.colorDimension;

        // Series values are restored first, then colors, then bounds.
        setState(cartesianState);
        setPixels(colorState);

        bx = state.lower;
        by = state.upper;
    }
}
