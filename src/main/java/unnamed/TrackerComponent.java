/*
 * Marker interface that adds nothing to ComponentBase.
 */
package unnamed;

public interface TrackerComponent extends ComponentBase {}
