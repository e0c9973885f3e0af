/*
 * Holds a chart's series state, color pixel values and x and y bounds in final fields;
 * AnimatedChartState.getState builds it and setState reads it back. Both object parts are checked
 * non-null, and the floats are unchecked.
 */
package unnamed;

import com.google.common.base.Preconditions;

/**
 * The state of a cartesian chart.
 *
 */
public final class ChartState {
    public final PixelValues  colorDimension;
    public final SeriesState    cartesianStates;
    public final float          lower;
    public final float          upper;

    ChartState(SeriesState cartesianDimensionStates, PixelValues colorDimension, float lower,
               float upper) {
        Preconditions.checkNotNull(cartesianDimensionStates, "cartesianDimensionStates");
        Preconditions.checkNotNull(colorDimension, "colorDimension");
        this.cartesianStates = cartesianDimensionStates;
        this.colorDimension = colorDimension;
        this.lower = lower;
        this.upper = upper;
    }
}
