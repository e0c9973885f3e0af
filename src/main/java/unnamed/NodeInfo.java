package unnamed;

/**
 * The configuration of a tier in the group and series tree.
 */
public interface NodeInfo {

	/**
	 * Gets the raw data transfer object that holds the data.
	 * 
	 * @return a {@link DataSeries}.
	 */
	public DataSeries getProperties();
	
	/**
	 * Gets the function that extracts values from the chart data node.
	 * 
	 * @return a {@link ValueFormatter}.
	 */
	public ValueFormatter getAccessor();
	
	/**
	 * Gets the logical name.
	 * 
	 * @return a {@link String}.
	 */
	public String getName();

	/**
	 * Gets the function that extracts chart labels from the chart data node.
	 * 
	 * @return a {@link ValueFormatter}.
	 */
	public ValueFormatter getLabelAccessor();

	/**
	 * Gets the function that extracts chart values from the chart data node.
	 * 
	 * @return a {@link ValueFormatter}.
	 */
	public ValueFormatter getValueAccessor();

	/**
	 * Gets the style object for describing the first axis.
	 * 
	 * @return an {@link AxisInfo}.
	 */
	public AxisInfo getFirstStyle();
	
	/**
	 * Gets the style object for describing the second axis.
	 * 
	 * @return an {@link AxisInfo}.
	 */
	public AxisInfo getSecondStyle();
}
