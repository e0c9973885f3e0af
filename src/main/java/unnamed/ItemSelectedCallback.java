/*
 * Forwards a delete task's result to the controller's item listener; the result must be a non-null
 * Integer or the cast and unboxing throw.
 */
package unnamed;

final class ItemSelectedCallback implements ResultCallback {
  public final ItineraryCardController controller;

  ItemSelectedCallback(ItineraryCardController controller) {
    this.controller = controller;
  }

  @Override
  final public void onResult(Object arg) {
    controller.listener.onItemSelected((int) (Integer) arg);
  }
}
