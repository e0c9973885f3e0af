/*
 * Marker interface that adds no members to EventListenerExtended.
 */
package unnamed;

public interface ThingsToDoInjectorHolder extends EventListenerExtended {}
