/*
 * Declares nothing of its own; it only extends EventListenerExtended.
 */
package unnamed;

public interface ConstellationDetailListener extends EventListenerExtended {

}
