package unnamed;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

/** A loader whose work runs off the main thread as soon as it starts loading. */
public abstract class BackgroundLoader extends AsyncTaskLoader {
    public final Context appContext;

    public BackgroundLoader(Context context) {
        super(context);
        appContext = getContext();
    }

    @Override
    protected void onStartLoading() {
        forceLoad();
    }
}
