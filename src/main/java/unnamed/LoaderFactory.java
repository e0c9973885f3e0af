/*
 * Loader callbacks that create a PreloadLoader bound to this factory, whatever the id; the loader
 * returns no data, so finish and reset do nothing.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

final class LoaderFactory
        implements LoaderManager.LoaderCallbacks {
    public final SendKitFragment fragment;

    LoaderFactory(SendKitFragment sendkitfragment) {
        fragment = sendkitfragment;
    }

    public final Loader onCreateLoader(int id, Bundle args) {
        return new PreloadLoader(this, fragment.getContext());
    }

    public final void onLoadFinished(Loader loader, Object obj) {
    }

    public final void onLoaderReset(Loader loader) {
    }
}
