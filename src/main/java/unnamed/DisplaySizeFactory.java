/*
 * Creates a new DisplaySize on every get and injects the window manager fetched from the provider
 * at that moment, so the helper is usable as soon as it is returned.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Factory;
import android.view.WindowManager;

/**
 * Initializes a display size helper
 */
public final class DisplaySizeFactory implements Factory {
    public final Provider windowManagerProvider;

    public DisplaySizeFactory(Provider windowManagerProvider) {
        this.windowManagerProvider = windowManagerProvider;
    }

    @Override
    public final Object get() {
        DisplaySize displaySize = new DisplaySize();
        displaySize.windowManager = (WindowManager)windowManagerProvider.get();
        return displaySize;
    }
}
