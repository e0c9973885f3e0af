package unnamed;

import java.util.List;

/**
 * A collection of series in a chart.
 */
public interface SeriesGroup {
	/**
	 * Gets the items of this group.
	 * 
	 * @return The items of this group.
	 */
	public List<ChartPoint> getItems();

	/**
	 * Gets the minimum point of this group.
	 * 
	 * @return The minimum point. May return {@code null}.
	 */
	public ChartPoint getMinPoint();

	/**
	 * Gets the maximum point of this group.
	 * 
	 * @return The maximum point. May return {@code null}.
	 */
	public ChartPoint getMaxPoint();
}
