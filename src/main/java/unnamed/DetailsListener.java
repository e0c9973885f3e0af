/*
 * Marker interface that only extends ComponentBase and adds no members.
 */
package unnamed;

public interface DetailsListener extends ComponentBase {
}
