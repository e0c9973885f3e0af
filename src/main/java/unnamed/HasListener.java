/*
 * Exposes the EventListener that an object sends named events to.
 */
package unnamed;

public interface HasListener {
  EventListener getListener();
}
