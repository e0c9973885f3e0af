/*
 * Dagger factory giving the default display's density in dots per inch, boxed. Each get reads
 * fresh metrics from the provided WindowManager.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public final class DensityDpiSupplier implements Factory {
    public final Provider windowManagerProvider;

    public DensityDpiSupplier(Provider windowManagerProvider) {
        super();
        this.windowManagerProvider = windowManagerProvider;
    }

    @Override
    public final Object get() {
        WindowManager service = (WindowManager) this.windowManagerProvider.get();
        DisplayMetrics d = new DisplayMetrics();
        service.getDefaultDisplay().getMetrics(d);
        return d.densityDpi;
    }
}
