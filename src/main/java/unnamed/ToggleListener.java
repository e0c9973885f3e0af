/*
 * Marker interface that extends EventListenerExtended and adds no members.
 */
package unnamed;

public interface ToggleListener
  extends EventListenerExtended
{}
