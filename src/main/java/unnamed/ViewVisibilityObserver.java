package unnamed;

import android.arch.lifecycle.Observer;
import android.view.View;

//sets the view visibility based on a boolean value.
public final class ViewVisibilityObserver implements Observer {
    public final View target;

    @Override
    public final void onChanged(Object obj) {
        // obj must be a non-null Boolean; false uses GONE, which frees the view's space.
        target.setVisibility(((Boolean) obj) ? View.VISIBLE : View.GONE);
    }

    public ViewVisibilityObserver(View target) {
        this.target = target;
    }
}
