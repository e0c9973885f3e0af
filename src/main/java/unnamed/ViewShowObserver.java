package unnamed;

import android.arch.lifecycle.Observer;
import android.view.View;

//shows a View based on a boolean value.
public final class ViewShowObserver implements Observer {
    public final View view;

    @Override
    public final void onChanged(Object obj) {
        // obj must be a non-null Boolean; false uses GONE.
        view.setVisibility(((Boolean) obj) ? View.VISIBLE : View.GONE);
    }

    public ViewShowObserver(View view) {
        this.view = view;
    }
}
