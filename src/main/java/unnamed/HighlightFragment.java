package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Shows a tap target over the activity while it is added. Its arguments carry one TapTargetSpec
 * key per field ("fh_view_finder", "fh_header_text"...). A tap on the highlight dismisses it.
 */
public final class HighlightFragment extends Fragment {
  /** 1 while the highlight is to be shown; 0 once it is dismissed. */
  public int state;
  public FeatureHighlightView highlightView;

  @Override
  public void onStart() {
    super.onStart();
    if (state != 1 || highlightView != null) {
      return;
    }
    Bundle args = getArguments();
    FragmentActivity activity = getActivity();
    ViewTarget target = (ViewTarget) args.getParcelable("fh_view_finder");
    View targetView = target.find(activity);
    View container = activity.findViewById(args.getInt("fh_confining_view_id"));
    // Nothing is shown while the target or the confining view is missing.
    if (targetView == null || !(container instanceof ViewGroup)) {
      return;
    }
    highlightView = new FeatureHighlightView(activity, targetView,
        args.getCharSequence("fh_header_text"), args.getCharSequence("fh_body_text"),
        args.getInt("fh_body_text_appearance"), args.getInt("fh_outer_color"),
        args.getInt("fh_pulse_inner_color"));
    highlightView.setId(FeatureHighlightIds.feature_highlight_view);
    highlightView.setTag(FeatureHighlightIds.feature_highlight_fragment, this);
    highlightView.setOnClickListener(view -> dismiss());
    ((ViewGroup) container).addView(highlightView, new ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
  }

  /** Takes the highlight off the screen and removes this fragment. */
  public final void dismiss() {
    state = 0;
    removeHighlight();
    if (isAdded()) {
      getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
  }

  @Override
  public void onDestroy() {
    removeHighlight();
    super.onDestroy();
  }

  private void removeHighlight() {
    if (highlightView != null && highlightView.getParent() instanceof ViewGroup) {
      ((ViewGroup) highlightView.getParent()).removeView(highlightView);
    }
    highlightView = null;
  }
}
