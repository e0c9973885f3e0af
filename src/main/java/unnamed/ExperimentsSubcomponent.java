/*
 * Marker interface that adds nothing to EventListenerExtended.
 */
package unnamed;

public interface ExperimentsSubcomponent extends EventListenerExtended {}
