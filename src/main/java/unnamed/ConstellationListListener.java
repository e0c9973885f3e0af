/*
 * Declares nothing of its own; it only extends ComponentBase.
 */
package unnamed;

public interface ConstellationListListener extends ComponentBase {

}
