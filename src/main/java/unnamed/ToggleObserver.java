/*
 * Ignores the delivered value. It reads the held LiveData's current value and passes it to
 * setSheetVisible, so a null value there throws on unboxing.
 */
package unnamed;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.LiveData;

/** Re-applies the current toggle value to the details controller. */
public final class ToggleObserver implements Observer {
  public final LiveData data;
  public final TripDetailsController controller;

  public ToggleObserver(TripDetailsController controller, LiveData data) {
    this.controller = controller;
    this.data = data;
  }

  @Override
  public final void onChanged(Object data) {
    controller.setSheetVisible((Boolean) this.data.getValue());
  }
}
