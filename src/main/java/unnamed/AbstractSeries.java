package unnamed;

import android.util.Pair;
import com.google.common.base.Strings;

import com.google.common.collect.Sets;

import java.util.List;
import java.util.Set;
import java.util.TreeMap;

/**
 * Provides default implementation through template methods.
 */
public abstract class AbstractSeries implements Series {

    /**
     * Each entry holds a laid-out data object with a flag: 0 removed, 1 added, 2 kept. The "items"
     * column holds the x keys and their positions.
     */
    public TargetValueSet keys = new TargetValueSet(0);
    /**
     * Stays null until the first layout. After each layout it holds the axis used, so the next
     * layout can place new keys where the old axis would have put them.
     */
    public AxisInfo xScale = null;

    public ItemColumn items = new ItemColumn(0);
    public AxisInfo yScale = null;

    /**
     * Stores info about the previous start values.
     */
    public TargetValueSet startKeys = new TargetValueSet(0);

    /**
     * Stores info about the previous end values.
     */
    public TargetValueSet endKeys = new TargetValueSet(0);

    /**
     * Store color info for each series item.
     */
    public ColorTransition animation = new ColorTransition(0);

    /**
     * Stores animation mode.
     */
    public int animationMode = 0;

    /**
     * Marks the previous entries that were found again during a layout.
     */
    public boolean[] matched;

    /**
     * Removed entries stay in the buffers next to the new ones until the animation ends. Capacity
     * is therefore the previous count plus the incoming size. For example, 3 old and 4 new entries
     * need 7 slots, which covers the case where none match.
     */
    protected final SeriesBuffers allocateBuffers(DataSeries series) {

        int finalSize = items.size + series.size();

        return new SeriesBuffers(
            finalSize
        );
    }

    /**
     * Creates an object that stores this series's data while it is being
     * laid out. Subclasses may use {@link #allocateBuffers(DataSeries)}.
     *
     * @param series the data being laid out
     * @return buffers for the new layout
     */
    protected abstract SeriesBuffers createBuffers(DataSeries series);

    /**
     * Prepares for laying out the data set.
     * Called before the first item is laid out.
     *
     * @param current the first key
     * @param xAxis
     * @param yAxis
     * @param indexByItem
     * @param buffers
     */
    protected void beginLayout(
        Object current,
        AxisInfo xAxis, AxisInfo yAxis,
        TreeMap indexByItem,
        SeriesBuffers buffers
    ) { }

    /**
     * Adds an item that was not part of the previous layout.
     *
     * @param item
     * @param key
     * @param startKey - start of the bar found within the data set
     * @param endKey - end of the bar found within the data set
     * @param color
     * @param xAxis
     * @param yAxis
     * @param xScale
     * @param yScale
     * @param indexByItem
     * @param buffers
     */
    protected void layoutItem(
        Object item,
        Object key,
        Double startKey, Double endKey,
        int color,
        AxisInfo xAxis, AxisInfo yAxis,
        AxisInfo xScale, AxisInfo yScale,
        TreeMap indexByItem,
        SeriesBuffers buffers
    ) {
        // flag 1: added
        buffers.keys.addTarget(item, 0, 0, 1);
        // New bars grow from the zero line of the previous y scale.
        float oldBaseline = yScale.measure(0.0);

        // If the previous x scale covers the key, the item slides in from where it would have
        // been. Otherwise it starts at its new position and does not move horizontally.
        float oldPosition = xScale.contains(key) ? xScale.measure(key) : xAxis.measure(key);
        buffers.items.addTarget(key, oldPosition, xAxis.measure(key), 1);
        // The start column animates to the distance between the two values, while the end column
        // animates to the measured position of the end value.
        buffers.startKeys.addTarget(startKey, oldBaseline, 
                                    yAxis.distance(startKey, endKey), 1);
        buffers.endKeys.addTarget(endKey, oldBaseline, 
                                  yAxis.measure(endKey), 1);
        // Added items keep one color, so only their geometry animates.
        buffers.animation.addTarget(color, color, 1);
    }

    /**
     * Removes the previous items that were not found again.
     * Called after all items are laid out.
     *
     * @param current the last item
     * @param currentKey the last key
     * @param xAxis
     * @param yAxis
     * @param indexByItem
     * @param buffers
     */
    protected void fillRemaining(
        Object current,
        Object currentKey,

        AxisInfo xAxis, AxisInfo yAxis,

        TreeMap indexByItem,
        SeriesBuffers buffers
    ) {

        Object item, key;
        float newBaseline, oldPosition, newPosition;

        // "matched" was sized to the previous count at the start of layout. Every previous entry
        // not matched is appended here as a removal, after all new and kept entries.
        for (int index = 0; index < items.size; index++) {
            if (matched[index])
                continue;

            // remove it (flag 0)
            key = getKey(index);
            // Flag 0 keeps the entry out of the final count, so it is dropped once the animation
            // completes.
            buffers.keys.addTarget(key, 0, 0, 0);

            // Removed bars collapse toward the zero line of the new y axis.
            newBaseline = yAxis.measure(0.0);

            // Figure out item position.
            item = getItem(index);

            // A key still on the new axis slides to its new place. A key that fell off the axis
            // stays where it was.
            newPosition = xAxis.contains(item) ? xAxis.measure(item) : getPosition(index);

            oldPosition   = getPosition(index);
            buffers.items.addTarget(item, oldPosition, newPosition, 0);

            Double oldStart = getStartKey(index);
            float  sv  = getStartValue(index);

            Double oldEnd = getEndKey(index);
            float  ev  = getEndValue(index);

            // Animate from the last shown values down to the baseline.
            buffers.startKeys.addTarget(oldStart, sv, newBaseline, 0);
            buffers.endKeys.addTarget(oldEnd, ev, newBaseline, 0);
            buffers.animation.addTarget(getColor(index), getColor(index), 0);
        }
    }

    /**
     * Layout a set of Bars
     */
    @Override public synchronized void layout(
        AxisInfo xAxis, AxisInfo yAxis,
        ValueFormatter   keyFormatter,
        DataSeries target
    ) {
        Object oldItem = null;
        Object key, oldKey = null;
        Double endKey,  startKey;

        // mark all as unmatched
        matched = new boolean[items.size];  

        // Maps the x key to an index.
        TreeMap indexByItem = new TreeMap();
        // TreeMap needs mutually comparable keys, so a key that is not Comparable fails here. If a
        // key repeats, the later index wins.
        for (int i = 0, n = items.size; i < n; i++)
            indexByItem.put((Comparable)items.getItem(i), i);

        // The buffers must hold the previous count plus the new size, because removed entries are
        // appended after the loop.
        SeriesBuffers buffers = createBuffers(target);
        // The mode must be set before any target is added, because addTarget picks the shown color
        // by mode.
        buffers.animation.setAnimationMode(animationMode);

        // keep the first scales we are given
        if (yScale == null)
            yScale = yAxis;

        if (xScale == null)
            xScale = xAxis;

        // axes to lay out against, falling back to the stored scales
        AxisInfo oldYScale  = yAxis == null ? yScale : yAxis;
        // A null axis falls back to the stored scale, which is the first axis ever given if no
        // layout has finished yet.
        AxisInfo oldXScale  = xAxis == null ? xScale : xAxis;

        // Fetch the attributes.
        ValueFormatter startKeyFormatter   = target.getAttribute(PlotKey.measureKey);
        // With no offset attribute, the end value defaults to 0.0.
        ValueFormatter endKeyFormatter = target.getAttributeOrDefault(PlotKey.measureOffsetKey, 0.0);

        ValueFormatter pixelFormatter = target.getAttribute(PlotKey.primaryColorKey);

        int i = -1;
        for (Object item : target.values) {
            i++;

            key      = keyFormatter.format(item,      i, target);
            startKey = (Double)startKeyFormatter.format(item, i, target);
            endKey   = (Double)endKeyFormatter.format(item,   i, target);

            int pixel = (Integer)pixelFormatter.format(item, i, target);

            // This runs while oldItem is still null: before the first item, and again after any
            // null data item.
            if (oldItem == null)
                beginLayout(key, oldXScale, oldYScale, indexByItem, buffers);

            // Entries from the previous layout are matched by x key, not by data object.
            Integer previousIndex = (Integer)indexByItem.get(keyFormatter.format(item, i, target));

            // copy old values forward (flag 2: kept)
            if (previousIndex != null) {
                int j = previousIndex.intValue();

                // Flag 2 marks a kept entry. Its position animates from the previous value to the
                // new measure.
                buffers.keys.addTarget(item, 0, 0, 2);
                // location of the item
                buffers.items.addTarget(key, getPosition(j), oldXScale.measure(key), 2);

                buffers.startKeys.addTarget(startKey, getStartValue(j), oldYScale.distance(startKey, endKey), 2);
                buffers.endKeys.addTarget(endKey, getEndValue(j), oldYScale.measure(endKey), 2);
                // The color animates from the previous color to the new one.
                buffers.animation.addTarget(getColor(j), pixel, 2);

                // A previous entry marked here is skipped by fillRemaining. Two new items with the
                // same key both match the same previous entry.
                matched[previousIndex.intValue()] = true;
            } else {
                layoutItem(
                    item, key,
                    startKey, endKey,
                    pixel,
                    oldXScale, oldYScale,
                    xScale, yScale,
                    indexByItem, buffers
                );
            }

            // update loop
            oldItem = item;
            oldKey = key;
        }

        // Must run after the loop, since only then is "matched" complete.
        fillRemaining(oldItem, oldKey, oldXScale, oldYScale, indexByItem, buffers);

        // Buffers replace the current state only after every target has been added.
        keys = buffers.keys;
        items = buffers.items;
        startKeys = buffers.startKeys;
        endKeys = buffers.endKeys;
        animation = buffers.animation;

        // Store the axes just used, so the next layout measures old positions against them.
        this.xScale = oldXScale.getAxis();
        this.yScale = oldYScale.getAxis();
    }

    /**
     * Positions advance first. Colors are handled below, and only while a color transition is in
     * progress.
     */
    @Override public synchronized void animate(float fraction) {
        startKeys.update(fraction);
        endKeys.update(fraction);
        items.update(fraction);
        keys.update(fraction);

        ColorTransition an = animation;
        if (an.current == null)
            return;

        // Below completion, modes 1 and 2 keep the fixed colors chosen in addTarget or
        // setAnimationMode.
        if (!(fraction >= 1.0f)) {
            // mode 0 interpolates, 1 and 2 show fixed colors
            switch (an.mode) {
            case 0:
                break;
            case 1:
            case 2:
                return;
            default:
                throw new AssertionError("Bad animation mode");
            }

            // interpolate each channel between start and target color
            for (int i = 0; i < an.targets.length; i++) {
                int[] current = an.current;
                int start = an.starts[i];
                int target = an.targets[i];
                // Channels are masked in place, not shifted, and the mask drops any fraction that
                // spills into lower bits. For example, red from 0x000000 to 0xFF0000 at 0.5 gives
                // 0x7F8000, which masks to 0x7F0000.
                int red = start & 0xff0000;
                int green = start & 0xff00;
                int blue = start & 0xff;
                // Alpha is shifted down unsigned, so interpolation runs on 0..255 instead of a
                // negative int.
                int alpha = start >>> 24;
                current[i] = ((int) (((target >>> 24) - alpha) * fraction + alpha) << 24 & ~0xffffff)
                        | (0xff0000 & (int) (((target & 0xff0000) - red) * fraction + red))
                        | ((int) (((target & 0xff00) - green) * fraction + green) & 0xff00)
                        | ((int) (((target & 0xff) - blue) * fraction + blue) & 0xff);
            }
            return;
        }

        // we are done.
        an.current = null;
        an.starts = null;
        an.changed = false;

        // drop the removed entries
        if (an.count != an.finalCount) {
            int[] cleansed = new int[an.finalCount];
            int finalIndex = 0;

            for (int i = 0; i < an.count; i++) {
                if (an.flags[i] != 0) {
                    cleansed[finalIndex] = an.targets[i];
                    finalIndex++;
                }
            }

            an.count = an.finalCount;
            an.targets = cleansed;
            an.flags = null;
        }
    }

    @Override public final int size() {
        return items.size;
    }

    @Override public final Object getKey(int index) {
        return keys.getItem(index);
    }

    public final Object getItem(int index) {
        return items.getItem(index);
    }

    @Override public final float getPosition(int index) {
        return items.getValue(index);
    }

    @Override public final Double getStartKey(int index) {
        return (Double)startKeys.getItem(index);
    }

    @Override public final float getStartValue(int index) {
        return startKeys.getValue(index);
    }

    public final Double getEndKey(int index) {
        return (Double)endKeys.getItem(index);
    }

    @Override public final float getEndValue(int index) {
        return endKeys.getValue(index);
    }

    @Override public final int getColor(int index) {
        ColorTransition an = animation;
        int size = an.count;
        if (size < 0) {
            throw new IllegalArgumentException(Strings.lenientFormat("negative size: %d", Integer.valueOf(size)));
        }
        if (index < 0) {
            throw new IndexOutOfBoundsException(Strings.lenientFormat("%s (%d) must not be negative",
                    new Object[]{"index", Integer.valueOf(index)}));
        }
        // The index is checked against the color count, not the item count.
        if (index >= size) {
            throw new IndexOutOfBoundsException(Strings.lenientFormat("%s (%d) must not be greater than size (%s)",
                    new Object[]{"index", Integer.valueOf(index), Integer.valueOf(size)}));
        }
        // While animating, the interpolated or fixed color is returned.
        if (an.current != null) {
            return an.current[index];
        }
        return an.targets[index];
    }

    @Override public final void setAnimationMode(int mode) {
        this.animationMode = mode;
        animation.setAnimationMode(mode);
    }

    @Override public final int getAnimationMode() {
        return animationMode;
    }

    /**
     * Returns the index of the given key, or -1 if this series does not contain it.
     *
     * @param item the key to look up
     */
    @Override public final int indexOf(Object item) {
        // The lookup uses the items column's own index; an unknown key gives -1.
        Integer result = (Integer)items.indexByItem.get(item);

        if (result == null)
            return -1;

        return result.intValue();
    }

    /**
     * Returns the data objects whose x position falls within the inclusive pair range. A pair
     * member that is not a Float fails on the cast.
     */
    @Override public final Set select(
        Pair indices
    ) {
        TargetValueSet master = items;

        Set r = Sets.newHashSetWithExpectedSize(master.size);

        float[] values1    = master.endValues;
        float[] values0    = master.startValues;
        List                keys  = master.items;

        for (int i = 0; i < master.size; i++) {
            boolean single = values1 == null;
            float start   = (Float)indices.first;
            float end     = (Float)indices.second;

            // no start values: only the current value counts
            if (single) {
              if (!(start <= values0[i] && values0[i] <= end)) 
                  continue;
            } else {
                float x0 = values0[i];
                float x1 = values1[i];

                boolean valid0 = start <= x0 && x0 <= end;
                boolean valid1 = start <= x1 && x1 <= end;
                // An item counts if its move jumps across the whole range. For example, with range
                // 10..20, a start of 5 and a current value of 25 selects it.
                boolean overlapLeft = x1 < start && x0 > end;
                boolean overlapRight = x0 < start && x1 > end;

                if (!(valid0 || valid1 || overlapLeft || overlapRight))
                    continue;
            }

            r.add(keys.get(i));
        }

        return r;
    }

    /**
     * Colors are not restored here; setPixels does that separately.
     */
    public final synchronized void setState(SeriesState state) {

        // set to initial state
        keys = new TargetValueSet(new ValueColumn(state.items, state.keys.values, state.count));
        items = new ItemColumn(state.keys);

        xScale = state.xScale;
        startKeys = new TargetValueSet(state.startKeys);
        endKeys = new TargetValueSet(state.endKeys);
        yScale = state.yScale;
    }

    public final synchronized SeriesState getSeriesState() {
        // copy state
        ValueColumn keyState = keys.snapshot();

        return new SeriesState(
            keyState.items, keyState.size,
            items.snapshot(), xScale,
            startKeys.snapshot(), endKeys.snapshot(),

            yScale
        );
    }

    public final synchronized void setPixels(PixelValues state) {
        // The restored colors are in the completed state, so setting the mode only records it.
        animation = new ColorTransition(state);
        animation.setAnimationMode(animationMode);
    }

    /**
     * Read-only access to pixels.
     */
    public final synchronized PixelValues getPixels() {
        ColorTransition an = animation;
        // Returns the live array, not a copy. It may be longer than count.
        return new PixelValues(an.current != null ? an.current : an.targets, an.count);
    }
}
