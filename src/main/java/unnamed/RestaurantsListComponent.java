/*
 * Empty interface that only extends ComponentBase, adding no members.
 */
package unnamed;

public interface RestaurantsListComponent extends ComponentBase {
}
