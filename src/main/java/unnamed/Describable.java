package unnamed;

/**
 * Extremely simple structural component that can contribute a natural language
 * description.
 */
public interface Describable {
	/**
	 * Gets a natural language description of this component.
	 */
	public String getDescription();

	/**
	 * Gets the order of a descriptive component, used to sort the
	 * descriptions.
	 * 
	 * @return The order of this component, potentially zero.
	 */
	public int getOrder();
}
