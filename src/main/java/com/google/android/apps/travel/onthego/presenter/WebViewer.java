/*
 * Callbacks for a screen that loads a URL, reports when loading completes, and shows an error
 * message.
 */
package com.google.android.apps.travel.onthego.presenter;

public interface WebViewer {
    void loadUrl(String url);

    void onLoadingCompleted();

    void showError(String message);
}
