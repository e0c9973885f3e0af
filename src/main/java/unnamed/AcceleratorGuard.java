package unnamed;

import android.view.View;

public class AcceleratorGuard {

    /**
     * Switches the view to a software layer at the first unsupported feature and stops there. A
     * view already on a software layer is left alone.
     */
    public static void disableAccelerationIfUnsupported(View view, RenderFeature... features) {
        if (view.getLayerType() != View.LAYER_TYPE_SOFTWARE) {
            for (RenderFeature feature : features) {
                if (!feature.isSupported()) {
                    final String tag = AcceleratorGuard.class.getSimpleName();
                    final String featureName = feature.name();
                    final String viewName = view.getClass().getSimpleName();
                    new StringBuilder(64 + featureName.length() + viewName.length())
                            .append("Feature: ")
                            .append(featureName)
                            .append(" caused hardware acceleration to be disabled for view: ")
                            .append(viewName);
                    view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    break;
                }
            }
        }
    }

    /**
     * True when the view already renders in software or every listed feature is supported. An
     * empty list gives true.
     */
    public static boolean canAccelerate(View view, RenderFeature... features) {
        if (view.getLayerType() == View.LAYER_TYPE_SOFTWARE) {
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
