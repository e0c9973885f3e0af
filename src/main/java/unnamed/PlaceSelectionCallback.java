/*
 * Marker interface that extends ComponentBase and adds no members.
 */
package unnamed;

public interface PlaceSelectionCallback
  extends ComponentBase
{}
