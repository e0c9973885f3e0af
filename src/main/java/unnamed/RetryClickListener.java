/*
 * Retry button handler: it reruns the fragment's load, which shows the content view again and
 * hides the error view.
 */
package unnamed;

import android.view.View;

final class RetryClickListener implements View.OnClickListener {
    public final ThingsToDoFragment fragment;

    RetryClickListener(ThingsToDoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.loadThingsToDo();
    }
}
