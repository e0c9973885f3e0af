/*
 * Contract for objects that report whether they are enabled and whether they are visible.
 */
package unnamed;

public interface Toggleable {

	public abstract boolean isEnabled();

	public abstract boolean isVisible();
}
