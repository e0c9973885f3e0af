/*
 * Copies the value of a finished AddressLabelPair future into a Suggestion's search label.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class FutureResultDelivery {
    private FutureResultDelivery() {
    }

    public static void deliverFutureResult(Suggestion suggestion, ListenableFuture listenableFuture) {
        try {
            // Futures.getDone throws IllegalStateException if the future is not done yet, and a
            // cancelled future's CancellationException is not caught here.
            suggestion.setSearchLabel(((AddressLabelPair) Futures.getDone(listenableFuture)).value);
        } catch (ExecutionException e) {
            // A failed lookup leaves the label unchanged.
        }
    }
}
