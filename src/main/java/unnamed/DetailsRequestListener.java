/*
 * A no-argument callback for a request to show details.
 */
package unnamed;

public interface DetailsRequestListener {
  void onDetailsRequested();
}
