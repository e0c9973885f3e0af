package unnamed;

import android.view.View;

/**
 * Waits for the first layout of the map view that gives it a size, then unregisters itself and
 * moves the camera, since fitting bounds needs the view's size.
 */
final class MapLayoutListener implements View.OnLayoutChangeListener {
    public final PoiMapFragment fragment;

    MapLayoutListener(PoiMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom,
            int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (view.getWidth() > 0 && view.getHeight() > 0) {
            view.removeOnLayoutChangeListener(this);
            fragment.applyInitialCamera();
        }
    }
}
