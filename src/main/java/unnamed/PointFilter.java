/*
 * Declares separate accept and reject tests for a ChartPoint.
 */
package unnamed;

public interface PointFilter {
    boolean accepts(ChartPoint point);

    boolean rejects(ChartPoint point);
}
