/*
 * A callback receiving a chosen view, such as an editable row's root view.
 */
package unnamed;

import android.view.View;

public interface InflatedViewCallback {
  void onViewChosen(View view);
}
