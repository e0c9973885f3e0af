package unnamed;

/**
 * A point of an item in a {@link ChartRenderer}.
 */
public interface ChartPoint {
	/**
	 * Returns the index of this item.
	 * 
	 * @return The index of this item.
	 */
	public int getIndex();

	/**
	 * Returns the value of this item.
	 * 
	 * @return The value of this item.
	 */
	public float getValue();

	/**
	 * Returns the label text of this item.
	 * 
	 * @return The label text of this item.
	 */
	public String getLabel();
}
