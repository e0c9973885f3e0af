/*
 * Empty interface that only extends EventListenerExtended, adding no members.
 */
package unnamed;

public interface ReservationEditTransportationListener extends EventListenerExtended {
}
