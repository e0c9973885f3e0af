/*
 * Empty interface that only extends EventListenerExtended, adding no members.
 */
package unnamed;

public interface ReservationsListener extends EventListenerExtended {
}
