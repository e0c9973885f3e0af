package unnamed;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;
import android.app.Application;
import android.content.Context;
import com.squareup.picasso.Picasso;

/**
 * Builds the Picasso used as ImageLoader.picasso, with SigningDownloader as its downloader.
 */
public final class PicassoFactory implements Factory {
    public final Provider applicationProvider;
    public final Provider signerProvider;
    public final Provider clearcutProvider;

    public PicassoFactory(Provider applicationProvider,
                          Provider signerProvider,
                          Provider clearcutProvider) {
        this.applicationProvider = applicationProvider;
        this.signerProvider = signerProvider;
        this.clearcutProvider = clearcutProvider;
    }

    @Override
    public final Object get() {
        Application application = (Application) applicationProvider.get();
        ServiceHolder serviceHolder = (ServiceHolder) signerProvider.get();
        CounterLogger counterLogger = (CounterLogger) clearcutProvider.get();
        Picasso.Builder builder = new Picasso.Builder(application);
        SigningDownloader signingDownloader = new SigningDownloader(counterLogger, serviceHolder);
        // The downloader must be set before build(), which fills the other defaults (memory cache,
        // executor, identity request transformer, stats and dispatcher).
        builder.downloader(signingDownloader);
        return (Picasso) Preconditions.checkNotNull(builder.build(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
