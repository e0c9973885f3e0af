package unnamed;

import android.view.ViewTreeObserver;

final class ScrollRestoreListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final TabPageFragment fragment;

    ScrollRestoreListener(TabPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onGlobalLayout() {
        // Removes itself first, so one registration syncs exactly once and later layouts do not
        // repeat it.
        fragment.scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        TabbedActivity activity = (TabbedActivity) fragment.getActivity();
        if (activity != null) {
            activity.notifyScrollRestored(fragment.scrollView.getScrollY());
        }
    }
}
