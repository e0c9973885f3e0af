package unnamed;

/**
 * Simple interface for a node in the series tree.
 */
public interface NodeSource {
	
	/**
	 * Gets the properties.
	 */
	public DataSeries getProperties();
	
	/**
	 * Gets the function for extracting the value.
	 */
	public ValueFormatter getAccessor();
	
	/**
	 * Gets the style.
	 */
	public AxisRenderer getStyle();
}
