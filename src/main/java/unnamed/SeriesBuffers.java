/*
 * Groups the buffers that one layout fills at a shared size; afterwards the series takes them over
 * as its new keys, positions, start and end values and colors.
 */
package unnamed;

/**
 * Temporary storage during a series's layout.
 */
public final class SeriesBuffers {

    public final TargetValueSet keys;
    public final ItemColumn items;

    public final TargetValueSet startKeys;
    public final TargetValueSet endKeys;

    /**
     * Store animation info
     */
    public final ColorTransition animation;

    /**
     * ColorTransition never grows its arrays, so size must cover kept, added and removed entries
     * together, as allocateBuffers does with the old item count plus the new data size.
     */
    protected SeriesBuffers(int size) {
        keys = new TargetValueSet(size);
        items = new ItemColumn(size);

        startKeys = new TargetValueSet(size);
        endKeys = new TargetValueSet(size);

        animation = new ColorTransition(size);
    }
}
