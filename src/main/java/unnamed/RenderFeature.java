/*
 * Render features tagged with a minimum SDK level, checked against the running device's SDK.
 */
package unnamed;

import android.os.Build;

public enum RenderFeature {
    CLIP_PATH(17), CLIP_RECT(17), PATH_EFFECT(1000);
    public int minSdk;

    RenderFeature(int minSdk) {
        this.minSdk=minSdk;
    }

    public final boolean isSupported() {
        return Build.VERSION.SDK_INT >= minSdk;
    }
}
