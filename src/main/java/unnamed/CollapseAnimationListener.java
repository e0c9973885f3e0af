package unnamed;

import android.support.v4.content.ContextCompat;
import android.animation.ValueAnimator;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.social.sendkit.ui.SendKitMaximizingView;

/**
 * Shrinks the sheet back toward the parent group, mirroring ExpandAnimationListener with the two
 * decelerate interpolators swapped between axes.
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

        // The anchor is re-read every frame so anchor follows parentGroup if it moves. statusBarHeight is subtracted from its
        // window y.
        final int[] anchorPos = new int[2];
        view.parentGroup.getLocationInWindow(anchorPos);
        view.anchor = new Point(anchorPos[0], anchorPos[1] - view.statusBarHeight);

        // The last frame hides the header, and the footer unless themeConfig is locked. It restores full-size params with
        // zero margins, hides rootContainer, then clears animating before sendKitView.setExpanded(false).
        if (fraction == 1.0f) {
            view.headerLayout.setVisibility(View.INVISIBLE);
            if (!view.themeConfig.isLocked()) {
                view.footerLayout.setVisibility(View.INVISIBLE);
            }

            // With restoreParent set, the view leaves rootContainer and is re-added under parentGroup. It is removed from parentGroup first
            // because addView rejects a child that still has a parent.
            if (view.restoreParent) {
                try {
                    view.rootContainer.removeView(view);
                    view.parentGroup.removeView(view);
                    view.parentGroup.addView(view);
                } catch (NullPointerException exception) {
                }
            }

            view.sheetContainer.setBackgroundColor(ContextCompat.getColor(view.getContext(), view.themeConfig.getOptions().getCollapsedBackgroundColor()));

            params.height = -1;
            params.width = -1;

            view.sheetContainer.setTranslationX(0.0f);
            view.sheetContainer.setTranslationY(0.0f);

            margins.setMargins(0, 0, 0, 0);

            view.sendKitView.getLayoutParams().height = -1;
            view.sendKitView.getLayoutParams().width = -1;

            view.rootContainer.setVisibility(View.GONE);

            view.animating = false;
            view.sendKitView.setExpanded(false);
        } else {
            float progress = SendKitMaximizingView.decelerateInterpolator.getInterpolation(fraction);

            // Width falls from parentWidth+widthDelta to parentWidth. Example: parentWidth=300, widthDelta=400, progress 0.25
            // gives 600.
            params.width = view.parentWidth + (int) (widthDelta * (1 - progress));
            view.sheetContainer.setTranslationX(view.anchor.x * progress);

            progress = SendKitMaximizingView.strongDecelerateInterpolator.getInterpolation(fraction);

            params.height = view.parentHeight + (int) (heightDelta * (1 - progress));
            // translationY goes from 0 at the start to anchor.y-headerHeight when progress reaches 1.
            view.sheetContainer.setTranslationY((view.anchor.y - view.headerHeight) * progress);
        }

        view.sheetContainer.requestLayout();
    }

    public CollapseAnimationListener(final SendKitMaximizingView view, final ViewGroup.LayoutParams params, final ViewGroup.MarginLayoutParams margins, final int widthDelta, final int heightDelta) {
        this.view = view;
        this.layoutParams = params;
        this.marginParams = margins;
        this.widthDelta = widthDelta;
        this.heightDelta = heightDelta;
    }
}
