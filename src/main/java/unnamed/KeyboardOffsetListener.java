/*
 * Counters container height changes in inline mode by moving sendKitView's translationY the
 * opposite way; changes during an animation are ignored.
 */
package unnamed;

import com.google.android.libraries.social.sendkit.ui.SendKitMaximizingView;

final class KeyboardOffsetListener implements DimensionListener {
    public final SendKitMaximizingView view;

    @Override
    public final void onDimensionsChanged(final int height, final int old) {
        final SendKitMaximizingView view = this.view;
        if (view.inlineMode && !view.animating) {
            // Example: old 600, height 500 raises translationY by 100.
            view.sendKitView.setTranslationY(view.sendKitView.getTranslationY() - (height - old));
        }
    }

    KeyboardOffsetListener(final SendKitMaximizingView view) {
        this.view = view;
    }
}
