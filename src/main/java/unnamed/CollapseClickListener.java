package unnamed;

import android.view.View;

import com.google.android.libraries.social.sendkit.ui.SendKitMaximizingView;

public final class CollapseClickListener implements View.OnClickListener {
    public final SendKitMaximizingView view;

    @Override
    public final void onClick(final View view) {
        final SendKitMaximizingView view2 = this.view;
        // Ignored while animating is set. A hide sets it, and the end frame of either animation clears it.
        if (!view2.animating) {
            // With the flag on and themeConfig collapsed, setMaximized(false) is skipped. maximizeCallback is still told
            // onCollapsed.
            if (!PeopleKitFlags.isPopulousLoggingFixesEnabled() || !view2.themeConfig.isCollapsed()) {
                view2.setMaximized(false);
            }
            if (view2.maximizeCallback != null) {
                view2.maximizeCallback.onReset();
            }
        }
    }

    public CollapseClickListener(final SendKitMaximizingView view) {
        this.view = view;
    }
}
