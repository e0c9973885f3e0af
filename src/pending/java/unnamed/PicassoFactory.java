package unnamed;

import android.app.Application;
import android.content.Context;

/**
 * Builds the ocz used as ImageLoader.picasso, with SigningDownloader as its downloader.
 */
public final class PicassoFactory implements ofb {
    public final pfh applicationProvider;
    public final pfh signerProvider;
    public final pfh clearcutProvider;

    public PicassoFactory(pfh applicationProvider,
                          pfh signerProvider,
                          pfh clearcutProvider) {
        this.applicationProvider = applicationProvider;
        this.signerProvider = signerProvider;
        this.clearcutProvider = clearcutProvider;
    }

    @Override
    public final Object a() {
        Application application = (Application) applicationProvider.a();
        ServiceHolder serviceHolder = (ServiceHolder) signerProvider.a();
        CounterLogger counterLogger = (CounterLogger) clearcutProvider.a();
        odb builder = new odb(application);
        SigningDownloader signingDownloader = new SigningDownloader(counterLogger, serviceHolder);
        if (builder.b != null) {
            throw new IllegalStateException("Downloader already set.");
        }
        // The downloader must be assigned before the defaults below, which fill only fields that
        // are still null.
        builder.b = signingDownloader;
        Context context = builder.a;
        if (builder.b == null) {
            builder.b = ody.a(context);
        }
        if (builder.d == null) {
            builder.d = new oco(context);
        }
        if (builder.c == null) {
            builder.c = new odj();
        }
        if (builder.f == null) {
            builder.f = ode.a;
        }
        // The same cacheStats object goes to both the dispatcher and the instance.
        odr cacheStats = new odr(builder.d);
        ocg dispatcher = new ocg(context, builder.c, ocz.a, builder.b, builder.d, cacheStats);
        return (ocz) ofh.a(new ocz(context, dispatcher, builder.d, builder.e, builder.f, builder.g, cacheStats, builder.h, builder.i, builder.j),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
