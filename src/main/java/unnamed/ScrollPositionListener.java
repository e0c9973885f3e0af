/*
 * One-shot layout listener: on the next global layout it removes itself and, if the fragment still
 * has an activity, reports the scroll view's Y offset to it as a TabbedActivity.
 */
package unnamed;

import android.view.ViewTreeObserver;

final class ScrollPositionListener implements ViewTreeObserver.OnGlobalLayoutListener {

	public final DestinationHomeFragment fragment;

	ScrollPositionListener(DestinationHomeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onGlobalLayout() {
		this.fragment.scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
		TabbedActivity activity = (TabbedActivity) this.fragment.getActivity();
		if (activity != null) {
			activity.notifyScrollRestored(this.fragment.scrollView.getScrollY());
		}

	}
}
