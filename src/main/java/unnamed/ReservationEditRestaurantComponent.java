/*
 * Empty interface that only extends ComponentBase, adding no members.
 */
package unnamed;

public interface ReservationEditRestaurantComponent extends ComponentBase {
}
