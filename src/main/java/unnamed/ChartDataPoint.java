package unnamed;

/**
 * A single measure of a data node in the chart.
 */
public final class ChartDataPoint {

	/**
	 * Creates a new instance of {@link ChartDataPoint}.
	 */
	private ChartDataPoint() {
	}

	/**
	 * The marker byte is ignored. This constructor lets package code create records while the
	 * no-argument one stays private.
	 */
	ChartDataPoint(byte marker) {
		this();
	}

	/**
	 * The logical index in its parent data series.
	 */
	public int index;
	/**
	 * The text displayed under or near this data point in the chart.
	 */
	public String label;
	/**
	 * The horizontal position in the chart.
	 */
	public float x;
	/**
	 * The vertical position in the chart.
	 */
	public float y;
}
