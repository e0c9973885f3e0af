/*
 * Resets the list screen's state: it fires refreshEvent, replaces places with a new empty list and
 * sets loading to false, in that order. It must run on the main thread because it uses setValue.
 */
package unnamed;

import java.util.ArrayList;

public final class ResetRunnable implements Runnable {
    public final PlaceListViewModel viewModel;

    @Override
    public void run() {
        viewModel.refreshEvent.setValue((Object)null);
        viewModel.places.setValue(new ArrayList());
        viewModel.loading.setValue(false);
    }

    public ResetRunnable(PlaceListViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
