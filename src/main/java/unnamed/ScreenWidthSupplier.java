/*
 * Dagger factory giving the default display's width in pixels, boxed. Metrics are read on each
 * get, so the value reflects the display at call time.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public final class ScreenWidthSupplier implements Factory {
    public final Provider windowManagerProvider;

    public ScreenWidthSupplier(Provider windowManagerProvider) {
        super();
        this.windowManagerProvider = windowManagerProvider;
    }

    @Override
    public final Object get() {
        WindowManager service = (WindowManager) this.windowManagerProvider.get();
        DisplayMetrics d = new DisplayMetrics();
        service.getDefaultDisplay().getMetrics(d);
        return d.widthPixels;
    }
}
