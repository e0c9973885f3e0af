package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * The application context a map runs in, with its resources and display figures.
 */
public final class ContextManager {
    public final Context appContext;
    public final boolean liteMode;
    public boolean released;

    public ContextManager(Context context, boolean liteMode) {
        this.appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.liteMode = liteMode;
        RendererConfig.density = getDisplayMetrics().density;
    }

    public final Resources getResources() {
        return appContext.getResources();
    }

    public final DisplayMetrics getDisplayMetrics() {
        return getResources().getDisplayMetrics();
    }

    /** Pixels per density-independent pixel. */
    public final float getScale() {
        return getDisplayMetrics().density;
    }

    public final int getInteger(int id) {
        return getResources().getInteger(id);
    }

    public final float getDimension(int id) {
        return getResources().getDimension(id);
    }

    public final boolean isLiteMode() {
        return liteMode;
    }

    /** Marks the context as no longer used by a map. */
    public final void release() {
        released = true;
    }
}
