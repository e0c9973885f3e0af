package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

/**
 * Both methods take a ListeningExecutorService executor, and one also takes an event name.
 */
public interface EventFactory {
    ListenableFuture createEvent(PeopleClientConfig config, ListeningExecutorService executor);

    ListenableFuture createNamedEvent(String str, ListeningExecutorService executor);
}
