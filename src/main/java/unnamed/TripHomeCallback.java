/*
 * Marker interface extending ComponentBase; it declares no members of its own.
 */
package unnamed;

public interface TripHomeCallback extends ComponentBase {
}
