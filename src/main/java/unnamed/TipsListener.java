/*
 * Marker interface extending EventListenerExtended; it declares no members of its own.
 */
package unnamed;

public interface TipsListener extends EventListenerExtended {
}
