/*
 * The view states a trips presenter switches between: loading, list, empty and error.
 */
package unnamed;

import java.util.List;

public interface TripsView {
    void showLoading();

    void showTrips(List trips);

    void showEmpty();

    void showError();
}
