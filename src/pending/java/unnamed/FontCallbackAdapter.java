package unnamed;

import android.graphics.Typeface;
import android.support.v4.content.res.ResourcesCompat;

/**
 * Bridges ResourcesCompat font retrieval to a FontLoadCallback, recording the outcome on target
 * before notifying the callback.
 */
final class FontCallbackAdapter extends ResourcesCompat.FontCallback {
    public final FontLoadCallback callback;
    public final hz target;

    FontCallbackAdapter(hz target, FontLoadCallback callback) {
        this.target = target;
        this.callback = callback;
    }

    @Override
    public final void onFontRetrieved(Typeface typeface) {
        // target.e is passed as Typeface.create's style argument. n is set on both paths, and
        // failure leaves o unchanged.
        this.target.o = Typeface.create(typeface, this.target.e);
        this.target.n = true;
        this.callback.onFontLoaded(this.target.o, false);
    }

    @Override
    public final void onFontRetrievalFailed(int i) {

        this.target.n = true;
        this.callback.onFontError(i);
    }
}
