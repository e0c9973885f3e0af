package unnamed;

import android.util.Pair;
import com.google.common.base.Preconditions;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Series that keeps its laid-out values directly, without animating them.
 */
public class BaseSeries implements Series {

    /**
     * Number of valid entries in the buffers.
     */
    public int count;

    /**
     * Holds points in original model coordinates.
     */
    public List items;

    /**
     * Holds the formatted keys and their positions.
     */
    public List keys;
    /**
     * Arrays are reused across layouts, so entries past count keep values from an earlier layout.
     */
    public float   positions[];

    public AxisInfo xScale;

    public List startKeys;

    public float startValues[];

    public List endKeys;
    public float   endValues[];

    public AxisInfo yScale;

    /**
     * Holds pixel values.
     */
    public int colors[];

    /**
     * Maps keys to their index in the last layout.
     */
    public Map indexByItem = new HashMap();
    public int animationMode = 0;

    @Override public final void layout(
        AxisInfo  xAxis, AxisInfo  yAxis,
        ValueFormatter keyFormatter,
        DataSeries series
    ) {

        int neededSize = series.size();

        // Ensure all buffers are allocated to at least the needed size.
        if (positions == null || neededSize > positions.length) {
            items = Lists.newArrayListWithCapacity(neededSize); 
            keys = Lists.newArrayListWithCapacity(neededSize);
            positions = new float[neededSize];

            startKeys = Lists.newArrayListWithCapacity(neededSize);
            startValues = new float[neededSize];

            endKeys = Lists.newArrayListWithCapacity(neededSize);
            endValues = new float[neededSize];

            colors = new int[neededSize];
            indexByItem.clear();
        } else {
            items.clear();

            keys.clear();
            startKeys.clear();
            endKeys.clear();
            indexByItem.clear();
        }

        // save for later
        this.xScale = xAxis;
        this.yScale = yAxis;

        ValueFormatter startKeyFormatter   = series.getAttribute(PlotKey.measureKey);
        ValueFormatter endKeyFormatter = series.getAttributeOrDefault(PlotKey.measureOffsetKey, 0.0);

        // defaults to opaque black
        ValueFormatter pixelFormatter = series.getAttributeOrDefault(PlotKey.primaryColorKey, Integer.valueOf(0xFF000000));

        count = 0;

        Object key;
        Double endKey, startKey;

        for (Object value : series.values) {
            items.add(value);

            key         = keyFormatter.format(value, count, series);

            keys.add(key);
            positions[count] = xAxis.measure(key);

            // If a key repeats, the later index wins.
            indexByItem.put(key, count);

            startKey = (Double)startKeyFormatter.format(value, count, series);
            endKey   = (Double)endKeyFormatter.format(value, count, series);

            startKeys.add(startKey);
            startValues[count]  = yAxis.distance(startKey, endKey);

            // the top of the bar graph
            endKeys.add(endKey);
            endValues[count]  = yAxis.measure(endKey);

            // get color
            colors[count] = (Integer)pixelFormatter.format(value, count, series);

            count++;
        }
    }

    @Override public final int size() {
        return count;
    }

    @Override public final Object getKey(int index) {
        checkIndex(index);
        // Returns the data object, not the formatted key.
        return items.get(index);
    }

    @Override public final float getPosition(int index) {
        checkIndex(index);
        return positions[index];
    }

    @Override public final Double getStartKey(int index) {
        checkIndex(index);
        return (Double)startKeys.get(index);
    }

    @Override public final float getStartValue(int index) {
        checkIndex(index);
        return startValues[index];
    }

    @Override public final float getEndValue(int index) {
        checkIndex(index);
        return endValues[index];
    }

    @Override public final int getColor(int index) {
        checkIndex(index);
        return colors[index];
    }

    @Override public final void setAnimationMode(int mode) {
      this.animationMode = mode;
    }

    @Override public final int getAnimationMode() { return animationMode; }

    /**
     * Returns the index of the given key in the last layout.
     *
     * @param item the key to look up
     */
    @Override public final int indexOf(Object item) {
        // Indexes refer to the last layout only.
        return (Integer)indexByItem.get(item);
    }

    @Override public final Set select(
        Pair indices
    ) {
        Set r = Sets.newHashSetWithExpectedSize(count);

        for (int i = 0; i < count; i++) {
            // The range is inclusive at both ends. Both pair members must be Floats.
            if ((Float)indices.first <= positions[i] && 
                (Float)indices.second >= positions[i]) {
                r.add(keys.get(i));
            }
        }

        return r;
    }

    @Override public final void animate(float fraction) {
        // do nothing
    }

    /**
     * Captures the state of this series.
     *
     * @return the state, or null if the series was never laid out
     */
    protected final SeriesState getSeriesState() {
        // A series never laid out has no x scale and gives no state.
        if (xScale == null)
            return null;

        int count;
        return new SeriesState(
            items, count = this.count,

            new ValueColumn(keys, positions, count), xScale.getAxis(),
            new ValueColumn(startKeys, startValues, this.count), new ValueColumn(endKeys, endValues, this.count),

            yScale.getAxis()
        );
    }

    /**
     * Recreate this series from state.
     *
     * @param state
     */
    protected final void setState(SeriesState state) {
        // A null state leaves this series unchanged.
        if (state == null)
            return;

        count = state.count;

        // The state's lists and arrays are adopted by reference.
        this.items = state.items;
        this.keys = state.keys.items;
        this.positions = state.keys.values;

        this.xScale = state.xScale;

        this.startKeys = state.startKeys.items;
        this.startValues = state.startKeys.values;

        this.endKeys = state.endKeys.items;
        this.endValues = state.endKeys.values;

        this.yScale = state.yScale;
    }

    /**
     * Read-only access to pixels.
     */
    protected final PixelValues getPixels() {
        return new PixelValues(colors, count);
    }

    /**
     * Recreate series colors. The array is used by reference.
     */
    protected final void setPixels(PixelValues state) {
        // Colors must hold at least count entries for getColor to stay in range.
        colors = state.pixels;
    }

    public final void setAnimationModeUnused() { }

    /**
     * Indexes refer to the last layout, so they must lie below count.
     */
    private void checkIndex(int index) {
        com.google.common.base.Preconditions.checkElementIndex(index, count);
    }
}
