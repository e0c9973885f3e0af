package unnamed;

import android.content.Context;
import android.preference.PreferenceManager;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.SettableFuture;

/**
 * The people client's phenotype steps when no EventFactory is bound (see LoggerProvider): registering the
 * client's experiments, and committing the account's flags into the app's preferences through the phenotype
 * client. Each future fails when the configuration host can't be reached.
 */
final class DefaultEventFactory implements EventFactory {
    private final Context context;

    /** The locator is the caller's; these steps need only the context. */
    DefaultEventFactory(Context context, ServiceLocator locator) {
        this.context = context;
    }

    /** Registration needs the configuration host, which this device doesn't have (see ConfigClients). */
    @Override
    public ListenableFuture createEvent(PeopleClientConfig config, ListeningExecutorService executor) {
        return Futures.immediateFailedFuture(
                new IllegalStateException("No configuration host to register " + context.getPackageName()));
    }

    /** Commits the account's flags; the future fails when the commit does. */
    @Override
    public ListenableFuture createNamedEvent(String str, ListeningExecutorService executor) {
        SettableFuture<Void> committed = SettableFuture.create();
        new SharedPrefsConfigStore(ConfigClients.forContext(context), context.getPackageName(),
                PreferenceManager.getDefaultSharedPreferences(context))
                .commit(str, executor, success -> {
                    if (success) {
                        committed.set(null);
                    } else {
                        committed.setException(new IllegalStateException("Flags not committed for " + str));
                    }
                }, 3);
        return committed;
    }
}
