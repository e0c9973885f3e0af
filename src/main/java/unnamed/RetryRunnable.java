/*
 * Runs as the load task's cancel action. It drops the fragment's result, replaces the content view
 * with the error view, and wires the retry button to start a new load.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

final class RetryRunnable implements Runnable {
    public final ThingsToDoFragment fragment;

    RetryRunnable(ThingsToDoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        ThingsToDoFragment fragment = this.fragment;
        // With tripData null, the map toggle in onOptionsItemSelected does nothing until a new
        // result arrives.
        fragment.tripData = null;
        fragment.contentView.setVisibility(View.GONE);
        fragment.errorView.setVisibility(View.VISIBLE);
        Button button = (Button) fragment.errorView.findViewById(R.id.error_retry_button);
        button.setOnClickListener(new RetryClickListener(fragment));
    }
}
