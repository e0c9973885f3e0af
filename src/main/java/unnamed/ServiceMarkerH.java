/*
 * Marker interface extending EventListenerExtended with no members of its own.
 */
package unnamed;

public interface ServiceMarkerH extends EventListenerExtended {}
