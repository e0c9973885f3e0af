/*
 * Forwards a button click to the host activity's refresh(); a host that does not implement
 * Refreshable makes the cast throw.
 */
package unnamed;

import android.view.View;

/**
 * Click listener for the button of {@link FeatureButtonFragment}.
 */
final class FeatureButtonClickListener implements View.OnClickListener {
  public final FeatureButtonFragment fragment;

  FeatureButtonClickListener(FeatureButtonFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    ((Refreshable) fragment.getActivity()).refresh();
  }
}
