package com.google.android.apps.travel.onthego.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.google.android.apps.travel.onthego.R;

/**
 * A fragment that is shown when an error occurs that can be retried.
 */
public final class RetryFragment extends Fragment {
    /**
     * Activities hosting this fragment should implement this interface to handle retry calls.
     */
    public interface RetryCallback {
        /**
         * Called when user clicks the retry button.
         */
        void onRetry();
    }

    //=========================================================================
    // Fields
    //=========================================================================

    private View rootView;

    //=========================================================================
    // Fragment method overrides
    //=========================================================================

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // The view is kept so onActivityCreated can look up the retry button after inflation.
        rootView = inflater.inflate(R.layout.retry_layout, container, false);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // This runs after onCreateView, so rootView is already set and the layout must contain
        // retry_button.
        Button retryButton = (Button) rootView.findViewById(R.id.retry_button);
        // The hosting activity must implement RetryCallback; otherwise the cast throws
        // ClassCastException on click.
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((RetryCallback) getActivity()).onRetry();
            }
        });
    }
}
