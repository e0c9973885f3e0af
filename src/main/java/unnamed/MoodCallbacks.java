/*
 * Marker interface that adds no members to EventListenerExtended.
 */
package unnamed;

public interface MoodCallbacks extends EventListenerExtended {}
