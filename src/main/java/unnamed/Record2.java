package unnamed;

/**
 * A single measure of a data node in the chart.
 */
public final class Record2 {

	/**
	 * Creates a new instance of {@link Record2}.
	 */
	private Record2() {
	}

	/**
	 * The marker byte is ignored. This constructor lets package code create records while the
	 * no-argument one stays private.
	 */
	Record2(byte marker) {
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
