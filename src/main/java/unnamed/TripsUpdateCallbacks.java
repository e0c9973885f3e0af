/*
 * Declares no members beyond those of EventListenerExtended.
 */
package unnamed;

public abstract interface TripsUpdateCallbacks
  extends EventListenerExtended
{}
