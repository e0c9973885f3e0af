/*
 * Forwards each frame of a value animator to the sheet container's background color. The animated
 * value is cast to int, so the animator must produce Integer values.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.google.android.libraries.social.sendkit.ui.SendKitMaximizingView;

public final class BackgroundColorListener implements ValueAnimator.AnimatorUpdateListener {
    public final SendKitMaximizingView view;

    @Override
    public final void onAnimationUpdate(final ValueAnimator animator) {
        view.sheetContainer.setBackgroundColor((int) animator.getAnimatedValue());
    }

    public BackgroundColorListener(final SendKitMaximizingView view) {
        this.view = view;
    }
}
