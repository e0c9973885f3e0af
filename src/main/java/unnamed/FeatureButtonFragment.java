/*
 * Inflates a button layout in onCreateView and keeps it in view; onActivityCreated, which runs
 * afterwards, finds the button there and attaches a FeatureButtonClickListener, so a click asks
 * the host activity to refresh.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

/**
 * Fragment showing a single button.
 */
public final class FeatureButtonFragment extends Fragment {
  public View view;

  @Override
  public final void onActivityCreated(Bundle bundle) {
    super.onActivityCreated(bundle);
    ((Button) view.findViewById(ViewIds.button)).setOnClickListener(
        new FeatureButtonClickListener(this));
  }

  @Override
  public final View onCreateView(
      LayoutInflater layoutInflater, ViewGroup container, Bundle bundle) {
    view = layoutInflater.inflate(Layouts.button_fragment, container, false);
    return view;
  }
}
