package unnamed;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import com.google.android.libraries.social.sendkit.ui.SendKitMaximizingView;

/**
 * Grows the sheet from its start rect to full size. Width and horizontal offset follow the strong
 * decelerate interpolator; height and vertical offset follow the plain one.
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

            view.sheetContainer.setTranslationX(0.0f);
            view.sheetContainer.setTranslationY(0.0f);

            ((ViewGroup.MarginLayoutParams) params).setMargins(0, view.headerHeight, 0, view.selectionState.isEmpty() ? 0 : view.bottomOffset);

            view.sendKitView.getLayoutParams().height = -1;
            view.sendKitView.getLayoutParams().width = -1;

            // animating is cleared before sendKitView.setExpanded(true), so clicks are accepted again once fully expanded.
            view.animating = false;
            view.sendKitView.setExpanded(true);

            if (view.autocompleteFocused || view.themeConfig.shouldAutoSelect()) {
                view.sendKitView.autocompleteView.focusInput();
            }
        } else {
            float progress = SendKitMaximizingView.strongDecelerateInterpolator.getInterpolation(fraction);

            // Example: parentWidth=300, widthDelta=400, progress 0.5 gives width 500. translationX moves
            // from anchor.x down to 0.
            params.width = view.parentWidth + (int) (widthDelta * progress);
            view.sheetContainer.setTranslationX(view.anchor.x * (1 - progress));

            progress = SendKitMaximizingView.decelerateInterpolator.getInterpolation(fraction);

            params.height = heightBase + (int) (heightDelta * progress);
            // Vertical offset runs from targetTop at progress 0 to headerHeight at progress 1. Example: headerHeight=50,
            // targetTop=850, progress 0.5 gives 450.
            view.sheetContainer.setTranslationY(view.headerHeight + (targetTop - view.headerHeight) * (1 - progress));
        }

        // The params are mutated in place, so every frame needs requestLayout for them to take
        // effect.
        view.sheetContainer.requestLayout();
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
