/*
 * Declares no members beyond those inherited from EventListenerExtended.
 */
package unnamed;

public interface TripMapComponent extends EventListenerExtended {}
