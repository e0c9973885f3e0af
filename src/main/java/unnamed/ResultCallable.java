/*
 * When run, returns the last location from the ranker's settings, so that lookup happens on
 * whatever thread executes the call.
 */
package unnamed;

import java.util.concurrent.Callable;

final class ResultCallable implements Callable {
    public final TwiddleRanker source;

    @Override
    public final Object call() {
        return this.source.settings.getLastLocation();
    }

    ResultCallable(TwiddleRanker twiddleRanker) {
        this.source = twiddleRanker;
    }
}
