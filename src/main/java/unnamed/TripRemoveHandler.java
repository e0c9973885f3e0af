/*
 * Takes its target as a TripsPresenter and shows the error state, then the loading state, on its
 * view.
 */
package unnamed;

public final class TripRemoveHandler extends WeakRunnable {
  private TripRemoveHandler() {}

  @Override
  public final void onTargetReady(Object target) {
    TripsPresenter presenter = (TripsPresenter) target;
    TripsView view = presenter.view;
    view.showError();
    presenter.view.showLoading();
  }

  public TripRemoveHandler(byte unused) {
    this();
  }
}
