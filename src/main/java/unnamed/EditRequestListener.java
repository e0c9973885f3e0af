/*
 * A no-argument callback for a request to edit a row.
 */
package unnamed;

public interface EditRequestListener {
  void onEditRequested();
}
