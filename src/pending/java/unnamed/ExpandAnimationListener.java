package unnamed;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import com.google.android.libraries.social.sendkit.ui.SendKitMaximizingView;

/**
 * Grows q from its start rect to full size. Width and horizontal offset follow interpolator c;
 * height and vertical offset follow b.
 */
public final class ExpandAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final SendKitMaximizingView view;
    public final ViewGroup.LayoutParams layoutParams;
    public final int widthDelta;
    public final int heightBase;
    public final int heightDelta;
    public final int targetTop;

    @Override
    public final void onAnimationUpdate(final ValueAnimator animation) {
        final SendKitMaximizingView view = this.view;
        final ViewGroup.LayoutParams params = this.layoutParams;
        final int widthDelta = this.widthDelta;
        final int heightBase = this.heightBase;
        final int heightDelta = this.heightDelta;
        final int targetTop = this.targetTop;
        final float fraction = animation.getAnimatedFraction();
        // The last frame snaps sizes to MATCH_PARENT (-1) and translations to zero, so no rounding
        // from the int casts remains.
        if (fraction == 1.0f) {
            params.height = -1;
            params.width = -1;

            view.q.setTranslationX(0.0f);
            view.q.setTranslationY(0.0f);

            ((ViewGroup.MarginLayoutParams) params).setMargins(0, view.d, 0, view.y.hasNavigationBar() ? 0 : view.e);

            view.k.getLayoutParams().height = -1;
            view.k.getLayoutParams().width = -1;

            // E is cleared before k.a(true), so clicks are accepted again once fully expanded.
            view.E = false;
            view.k.a(true);

            if (view.K || view.z.shouldRefreshSuggestions()) {
                view.k.e.d();
            }
        } else {
            float progress = SendKitMaximizingView.c.getInterpolation(fraction);

            // Example: i=300, widthDelta=400, progress 0.5 gives width 500. translationX moves
            // from B.x down to 0.
            params.width = view.i + (int) (widthDelta * progress);
            view.q.setTranslationX(view.B.x * (1 - progress));

            progress = SendKitMaximizingView.b.getInterpolation(fraction);

            params.height = heightBase + (int) (heightDelta * progress);
            // Vertical offset runs from targetTop at progress 0 to d at progress 1. Example: d=50,
            // targetTop=850, progress 0.5 gives 450.
            view.q.setTranslationY(view.d + (targetTop - view.d) * (1 - progress));
        }

        // The params are mutated in place, so every frame needs requestLayout for them to take
        // effect.
        view.q.requestLayout();
    }

    public ExpandAnimationListener(final SendKitMaximizingView view, final ViewGroup.LayoutParams params, final int widthDelta, final int heightBase, final int heightDelta, final int targetTop) {
        this.view = view;
        this.layoutParams = params;
        this.widthDelta = widthDelta;
        this.heightBase = heightBase;
        this.heightDelta = heightDelta;
        this.targetTop = targetTop;
    }
}
