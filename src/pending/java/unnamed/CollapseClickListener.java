package unnamed;

import android.view.View;

import com.google.android.libraries.social.sendkit.ui.SendKitMaximizingView;

public final class CollapseClickListener implements View.OnClickListener {
    public final SendKitMaximizingView view;

    @Override
    public final void onClick(final View view) {
        final SendKitMaximizingView view2 = this.view;
        // Ignored while E is set. hide() sets E, and the end frame of either animation clears it.
        if (!view2.E) {
            // With the flag on and z collapsible, b(false) is skipped. A is still told
            // onCollapsed.
            if (!PeopleKitFlags.isPopulousLoggingFixesEnabled() || !view2.z.isCollapsible()) {
                view2.b(false);
            }
            if (view2.A != null) {
                view2.A.onCollapsed();
            }
        }
    }

    public CollapseClickListener(final SendKitMaximizingView view) {
        this.view = view;
    }
}
