/*
 * Switches a view to a software layer when any of the given render features is unsupported on the
 * running SDK, and reports whether a view passes that same check.
 */
package unnamed;

import android.view.View;

public class AcceleratorGuard {

    public static void disableAccelerationIfUnsupported(View view, RenderFeature... features) {
        if (view.getLayerType() != View.LAYER_TYPE_SOFTWARE) {
            for (RenderFeature feature : features) {
                if (!feature.isSupported()) {
                    view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    break;
                }
            }
        }
    }

    public static boolean canAccelerate(View view, RenderFeature... features) {
        if (view.getLayerType() == View.LAYER_TYPE_SOFTWARE) {
            // A view already on a software layer returns true without checking features; passing
            // no features also gives true.
            return true;
        }
        for (RenderFeature feature : features) {
            if (!feature.isSupported()) {
                return false;
            }
        }
        return true;
    }
}
