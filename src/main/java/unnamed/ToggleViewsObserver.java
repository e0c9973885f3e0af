package unnamed;

import android.arch.lifecycle.Observer;
import android.view.View;
import android.view.ViewGroup;

//toggles between a View and a ViewGroup visibility based on a boolean value.
public final class ToggleViewsObserver implements Observer {
    public final View primaryView;
    public final ViewGroup secondaryView;

    @Override
    public final void onChanged(Object obj) {
        // Exactly one of the two is visible: true shows the primary view, false shows the
        // secondary group.
        primaryView.setVisibility(((Boolean) obj) ? View.VISIBLE : View.GONE);
        secondaryView.setVisibility(((Boolean) obj) ? View.GONE : View.VISIBLE);
    }

    public ToggleViewsObserver(View primaryView, ViewGroup secondaryView) {
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
    }
}
