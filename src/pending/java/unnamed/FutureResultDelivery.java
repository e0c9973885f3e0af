package unnamed;

import java.util.concurrent.ExecutionException;

public final class FutureResultDelivery {
    private FutureResultDelivery() {
    }

    public static void deliverFutureResult(Suggestion suggestion, ListenableFuture listenableFuture) {
        try {
            suggestion.setSearchLabel(((StringPair2) Futures.getDone(listenableFuture)).value);
        } catch (ExecutionException e) {
            // A failed lookup leaves the label unchanged.
        }
    }
}
