/*
 * Read-only view of one axis: it maps values to pixel positions and distances, and reports the
 * range, extent, start, count, offset and its builder.
 */
package unnamed;

public interface AxisInfo {

    float distance(
            Object srcValue,
            Object dstValue
    );

    int indexOf(Object tickHint);

    ValueRange getRange();

    boolean contains(Object value);

    float getExtent();

    float measure(Object value);

    float getStart();

    int getCount();

    float getOffset();

    AxisBuilder getAxis();

}
