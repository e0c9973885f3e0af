/*
 * Implements the contact sheet callbacks on SendKitMaximizingView, holding no state of its own and
 * working on the view's fields directly. show maximizes unless expandedState is set, and reset
 * calls animateHide(false) only in inline mode. hide does most of the work: it enters inline mode,
 * moves sendKitView and footerLayout into a reused RelativeLayout inside rootContainer, detaches
 * the view itself, places the sheet at the anchor, then slides sendKitView to a computed top with
 * the footer in a 100 ms animation, telling maximizeCallback onShow as it starts.
 */
package unnamed;

import android.support.v4.content.ContextCompat;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.libraries.social.sendkit.ui.SendKitMaximizingView;

final class MaximizingSheetCallbacks implements ContactSheetCallbacks {

    public final SendKitMaximizingView view;

    @Override
    public final void show() {
        // Does nothing while expandedState is set.
        if (!view.expandedState) {
            view.setMaximized(true);
        }
    }

    @Override
    public final void hide() {
        // inlineMode and animating are set first. animating makes clicks and keyboard offsets
        // ignored until an animation end frame clears it.
        view.updateParentBounds();
        view.inlineMode = true;
        view.animating = true;

        // pendingParent is created once and reused on later hides.
        if (view.pendingParent == null) {
            // Filling both axes lets the layout match rootContainer's size once added there.
            view.pendingParent = new RelativeLayout(view.getContext());
            view.pendingParent.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        // Both views are put under pendingParent before pendingParent itself is added to
        // rootContainer below.
        SendKitUtils.addViewSafely(view.pendingParent, view.sendKitView);
        SendKitUtils.addViewSafely(view.pendingParent, view.footerLayout);

        // shownOnce ensures KeyboardOffsetListener is added to the container only once.
        if (!view.shownOnce) {
            view.shownOnce = true;
            // A second registration would shift translationY twice for each container height
            // change.
            view.sendKitView.autocompleteView.viewHolder.containerView.addListener(new KeyboardOffsetListener(view));
        }

        view.rootContainer.setVisibility(View.VISIBLE);

        SendKitUtils.detachFromParent(view);

        view.rootContainer.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        SendKitUtils.addViewSafely(view.rootContainer, view.pendingParent);

        final Point screenSize = new Point();
        // getSize reports the usable display size, which excludes system decoration such as the
        // navigation bar; getRealSize below reports the full size.
        view.window.getWindowManager().getDefaultDisplay().getSize(screenSize);

        final Point originalScreenSize = new Point(0, 0);
        // getRealSize needs API 17. Below that originalScreenSize stays (0,0), so prepareOnAnimate
        // is true whenever navigationBarHeight is non-zero.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            view.window.getWindowManager().getDefaultDisplay().getRealSize(originalScreenSize);
        }

        // True when a navigation bar exists and takes vertical room. Example: usable y 1920, real
        // y 2040, navigationBarHeight 120 gives true; a bar along the side leaves both y values
        // equal and gives false.
        view.prepareOnAnimate = view.navigationBarHeight != 0 && screenSize.y != originalScreenSize.y;

        // The sheet container and sendKitView both start at the anchor; the animator below moves
        // sendKitView from this y to targetTop.
        view.sheetContainer.setTranslationX(view.anchor.x);
        // Starts at anchor, offset by prepareMaximize() when prepareOnAnimate is set, else by the
        // status bar dimension.
        view.sheetContainer.setTranslationY(view.anchor.y + (view.prepareOnAnimate ? view.prepareMaximize() : view.getResources().getDimensionPixelSize(SendKitDimens.statusBarHeight)));

        // In landscape, sendKitView gets no horizontal offset.
        if (view.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            view.sendKitView.setTranslationX(0.0f);
        } else {
            view.sendKitView.setTranslationX(view.anchor.x);
        }
        view.sendKitView.setTranslationY(view.anchor.y + (view.prepareOnAnimate ? view.prepareMaximize() : view.getResources().getDimensionPixelSize(SendKitDimens.statusBarHeight)));

        // For client id 20, sendKitView and its autocomplete view get the rounded drawable, and
        // sendKitView's background is cast to GradientDrawable to tint it, so that drawable must
        // be one; other clients get a flat color.
        if (view.themeConfig.getClientId() == 20) {
            view.sendKitView.setBackgroundResource(SendKitDrawables.roundedBackground);
            view.sendKitView.autocompleteView.setBackgroundResource(SendKitDrawables.roundedBackground);
            ((GradientDrawable) view.sendKitView.getBackground()).setColor(ContextCompat.getColor(view.getContext(), view.themeConfig.getOptions().getBackgroundColor()));
        } else {
            view.sendKitView.setBackgroundColor(ContextCompat.getColor(view.getContext(), view.themeConfig.getOptions().getBackgroundColor()));
        }

        view.requestLayout();

        // A visible bottom row adds bottomRowHeight to the space kept below the sheet.
        final boolean hasBottomRowOffset = view.sendKitView.autocompleteView.findViewById(SendKitIds.bottomRow).getVisibility() == View.VISIBLE;
        final int bottomRowOffset = hasBottomRowOffset ? view.getResources().getDimensionPixelSize(SendKitDimens.bottomRowHeight) : 0;
        final int screenHeight;
        final int statusBarHeight;

        // With prepareOnAnimate, height and top inset come from display metrics and
        // prepareMaximize(); otherwise from the real display height, or the usable one below API
        // 17, and the status bar dimension.
        if (view.prepareOnAnimate) {
            screenHeight = view.getResources().getDisplayMetrics().heightPixels;
            statusBarHeight = view.prepareMaximize();
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                view.window.getWindowManager().getDefaultDisplay().getRealSize(originalScreenSize);
                screenHeight = originalScreenSize.y;
            } else {
                screenHeight = screenSize.y;
            }
            statusBarHeight = view.getResources().getDimensionPixelSize(SendKitDimens.statusBarHeight);
        }

        // Example: screen 2000, status bar 60, sendKitView height 800, bottomOffset 40, spacing 20,
        // no bottom row gives 1200.
        final int finalTop = screenHeight + statusBarHeight - view.sendKitView.getHeight() - view.bottomOffset - view.getResources().getDimensionPixelSize(SendKitDimens.bottomSpacing) - bottomRowOffset;

        int targetTop = finalTop;
        // Falls back to anchor.y for client 24 when the anchor lies above finalTop, and for client
        // 20 when finalTop is negative. Example: client 24, anchor.y 900, finalTop 1200 gives
        // targetTop 900.
        if ((view.themeConfig.getClientId() == 24 && view.anchor.y < finalTop) || (view.themeConfig.getClientId() == 20 && finalTop < 0)) {
            targetTop = view.anchor.y;
        }

        // With one value, ObjectAnimator starts from the current translationY set above.
        final ObjectAnimator sendKitY = ObjectAnimator.ofFloat(view.sendKitView, "translationY", targetTop);
        // The footer is shown fully opaque and slides to translationY 0 in step with sendKitView.
        view.footerLayout.setVisibility(View.VISIBLE);
        view.footerLayout.setAlpha(1.0f);
        final ObjectAnimator hintY = ObjectAnimator.ofFloat(view.footerLayout, "translationY", 0.0f);
        final AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(100);
        animatorSet.playTogether(hintY, sendKitY);
        animatorSet.addListener(new AnimatingResetListener(view));
        animatorSet.start();

        // maximizeCallback is shown as the animation starts, not when it ends.
        if (view.maximizeCallback != null) {
            view.maximizeCallback.onShow();
        }
    }

    @Override
    public final void reset() {
        // Acts only while inlineMode is set.
        if (view.inlineMode) {
            view.animateHide(false);
        }
    }

    MaximizingSheetCallbacks(final SendKitMaximizingView view) {
        this.view = view;
    }
}
