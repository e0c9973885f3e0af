package unnamed;

import android.support.v4.content.ContextCompat;
import android.animation.ValueAnimator;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.social.sendkit.ui.SendKitMaximizingView;

/**
 * Shrinks q back toward anchor s, mirroring ExpandAnimationListener with interpolators b and c
 * swapped between axes.
 */
public final class CollapseAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final SendKitMaximizingView view;
    public final ViewGroup.LayoutParams layoutParams;
    public final ViewGroup.MarginLayoutParams marginParams;
    public final int widthDelta;
    public final int heightDelta;

    @Override
    public final void onAnimationUpdate(final ValueAnimator animation) {
        final SendKitMaximizingView view = this.view;
        final ViewGroup.LayoutParams params = this.layoutParams;
        final ViewGroup.MarginLayoutParams margins = this.marginParams;
        final int widthDelta = this.widthDelta;
        final int heightDelta = this.heightDelta;
        final float fraction = animation.getAnimatedFraction();

        // The anchor is re-read every frame so B follows s if it moves. f is subtracted from its
        // window y.
        final int[] anchorPos = new int[2];
        view.s.getLocationInWindow(anchorPos);
        view.B = new Point(anchorPos[0], anchorPos[1] - view.f);

        // The last frame hides l, and o unless z is compact. It restores full-size params with
        // zero margins, hides r, then clears E before k.a(false).
        if (fraction == 1.0f) {
            view.l.setVisibility(View.INVISIBLE);
            if (!view.z.isCompact()) {
                view.o.setVisibility(View.INVISIBLE);
            }

            // With F set, the view leaves r and is re-added under s. It is removed from s first
            // because addView rejects a child that still has a parent.
            if (view.F) {
                try {
                    view.r.removeView(view);
                    view.s.removeView(view);
                    view.s.addView(view);
                } catch (NullPointerException exception) {
                }
            }

            view.q.setBackgroundColor(ContextCompat.getColor(view.getContext(), view.z.getColors().getBackgroundColor()));

            params.height = -1;
            params.width = -1;

            view.q.setTranslationX(0.0f);
            view.q.setTranslationY(0.0f);

            margins.setMargins(0, 0, 0, 0);

            view.k.getLayoutParams().height = -1;
            view.k.getLayoutParams().width = -1;

            view.r.setVisibility(View.GONE);

            view.E = false;
            view.k.a(false);
        } else {
            float progress = SendKitMaximizingView.b.getInterpolation(fraction);

            // Width falls from i+widthDelta to i. Example: i=300, widthDelta=400, progress 0.25
            // gives 600.
            params.width = view.i + (int) (widthDelta * (1 - progress));
            view.q.setTranslationX(view.B.x * progress);

            progress = SendKitMaximizingView.c.getInterpolation(fraction);

            params.height = view.h + (int) (heightDelta * (1 - progress));
            // translationY goes from 0 at the start to B.y-d when progress reaches 1.
            view.q.setTranslationY((view.B.y - view.d) * progress);
        }

        view.q.requestLayout();
    }

    public CollapseAnimationListener(final SendKitMaximizingView view, final ViewGroup.LayoutParams params, final ViewGroup.MarginLayoutParams margins, final int widthDelta, final int heightDelta) {
        this.view = view;
        this.layoutParams = params;
        this.marginParams = margins;
        this.widthDelta = widthDelta;
        this.heightDelta = heightDelta;
    }
}
