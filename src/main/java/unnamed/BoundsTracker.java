package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Queue;

/**
 * A class for calculating the border bounds of a chart as points are added.
 */
public final class BoundsTracker {
	
	/**
	 * The entries added since the last reset.
	 */
	public List<ChartDataPoint> entries = new ArrayList<ChartDataPoint>();
	/**
	 * The smallest horizontal position added.
	 */
	public float minX = Float.POSITIVE_INFINITY;
	/**
	 * The largest horizontal position added.
	 */
	public float maxX = Float.NEGATIVE_INFINITY;
	/**
	 * The smallest vertical position added.
	 */
	public float minY = Float.POSITIVE_INFINITY;
	/**
	 * The largest vertical position added.
	 */
	public float maxY = Float.NEGATIVE_INFINITY;
	/**
	 * A flag cleared on reset.
	 */
	public boolean dirty;
	/**
	 * The width of the chart.
	 */
	public float width;
	/**
	 * The height of the chart.
	 */
	public float height;
	/**
	 * The X position of the center.
	 */
	public float centerX;
	/**
	 * The Y position of the center.
	 */
	public float centerY;
	/**
	 * A read-only projection of the entries in the data set for borrowing.
	 */
	public List<ChartDataPoint> readonlyEntries = Collections.unmodifiableList(entries);
	
	/**
	 * A collection of items already allocated that can be reused.
	 */
	public Queue<ChartDataPoint> pool = new ArrayDeque<ChartDataPoint>();
	
	/**
	 * Resets the item.
	 */
	public final BoundsTracker reset() {
		// Returns this for chaining. Bounds return to the infinities so the first added point sets
		// both min and max. With no entries, min stays above max.
		centerX = 0.0f;
		width = 0.0f;
		centerY = 0.0f;
		height = 0.0f;
		
		dirty = false;
		minX = Float.POSITIVE_INFINITY;
		maxX = Float.NEGATIVE_INFINITY;
		minY = Float.POSITIVE_INFINITY;
		maxY = Float.NEGATIVE_INFINITY;
		
		// empty out all the entries
		pool.addAll(entries);
		// The records were handed to the pool just before this clear, and keep their old fields
		// until reused. readonlyEntries is a view of entries, so it is empty afterwards.
		entries.clear();
		
		return this;
	}
	
	/**
	 * Adds a new entry and updates the bounds.
	 * 
	 * @param x
	 *            The horizontal position of the data point in the chart.
	 * @param y
	 *            The vertical position of the data point in the chart.
	 * @param i
	 *            The logical index in its parent data series.
	 * @param lbl
	 *            The text displayed under or near this data point in the chart.
	 * @return this tracker.
	 */
	public final BoundsTracker addEntry(float x, float y, int i, String lbl) {
		// pull another object out the pool, if available
		ChartDataPoint record = (pool.peek() != null) ? pool.poll() : new ChartDataPoint((byte) 0);
		// The record may come from the pool, so every field is overwritten.
		record.x = x;
		record.y = y;
		record.index = i;
		record.label = lbl;
		
		// push a record
		entries.add(record);
		
		// update the bounds
		minY = Math.min(minY, record.y);
		// Bounds only widen. After (3, 7) and (1, 9): minX 1, maxX 3, minY 7, maxY 9.
		maxY = Math.max(maxY, record.y);
		minX = Math.min(minX, record.x);
		maxX = Math.max(maxX, record.x);
		
		return this;
	}
}
