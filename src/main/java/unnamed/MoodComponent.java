/*
 * Marker interface that adds no members to ComponentBase.
 */
package unnamed;

public interface MoodComponent extends ComponentBase {}
