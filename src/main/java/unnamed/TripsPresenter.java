/*
 * Presenter that takes its userId from an injected provider and switches its view between the
 * empty and list states when trips load.
 */
package unnamed;

import javax.inject.Provider;

import android.app.Application;

import com.google.android.apps.travel.onthego.application.OnTheGoApplication;
import com.google.common.base.Preconditions;

import java.util.List;

public final class TripsPresenter {

  public Provider<String> pendingDetails;
  public Provider pendingTrips;
  public final String userId;
  public TripsView view;
  public List trips;

  public TripsPresenter(Application application, TripsView view) {
    ((AppInjectorComponent) ((OnTheGoApplication) application).injectorProvider.get()).inject(this);
    this.view = view;
    // This reads pendingDetails, so the injection above must run first; a null value throws
    // NullPointerException.
    userId = Preconditions.checkNotNull(pendingDetails.get());
  }

  public final void onTripsLoaded(List trips) {
    if (trips.isEmpty()) {
      view.showEmpty();
    } else {
      view.showTrips(trips);
    }
  }
}
