/*
 * Declares no members of its own; it only extends EventListenerExtended.
 */
package unnamed;

public interface ReservationEditTransportationEventListener extends EventListenerExtended {
}
