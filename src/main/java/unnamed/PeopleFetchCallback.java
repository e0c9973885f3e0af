/*
 * Receives a future's outcome and moves it to the UI thread: success hands the result as an
 * Iterable, failure an empty list, both with the same callback to the fragment's
 * loadContactImages.
 */
package unnamed;

import com.google.common.util.concurrent.FutureCallback;

final class PeopleFetchCallback implements FutureCallback {
    public final SendKitFragment host;
    public final SelectionCallback callback;

    PeopleFetchCallback(final SendKitFragment host, final SelectionCallback callback) {
        this.host = host;
        this.callback = callback;
    }

    @Override
    public final void onFailure(final Throwable error) {
        host.getActivity().runOnUiThread(new EmptyResultRunnable(this, callback));
    }

    @Override
    public final void onSuccess(final Object result) {
        // A non-Iterable result throws ClassCastException here.
        final Iterable items = (Iterable) result;
        host.getActivity().runOnUiThread(new ResultDeliveryRunnable(this, callback, items));
    }
}
