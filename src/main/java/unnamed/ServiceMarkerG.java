/*
 * Marker interface extending ComponentBase with no members of its own.
 */
package unnamed;

public interface ServiceMarkerG extends ComponentBase {}
