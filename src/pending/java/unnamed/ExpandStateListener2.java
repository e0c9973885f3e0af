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

final class ExpandStateListener2 implements ContactSheetCallbacks {

    public final SendKitMaximizingView view;

    @Override
    public final void show() {
        // Does nothing while D is set.
        if (!view.D) {
            view.b(true);
        }
    }

    @Override
    public final void hide() {
        // G and E are set first. E makes clicks and keyboard offsets ignored until an animation
        // end frame clears it.
        view.i();
        view.G = true;
        view.E = true;

        // H is created once and reused on later hides.
        if (view.H == null) {
            view.H = new RelativeLayout(view.getContext());
            view.H.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        }

        SendKitUtils.addViewSafely(view.H, view.k);
        SendKitUtils.addViewSafely(view.H, view.o);

        // M ensures KeyboardOffsetListener is added to the container only once.
        if (!view.M) {
            view.M = true;
            view.k.e.b.containerView.addDimensionListener(new KeyboardOffsetListener(view));
        }

        view.r.setVisibility(View.VISIBLE);

        SendKitUtils.detachFromParent(view);

        view.r.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        SendKitUtils.addViewSafely(view.r, view.H);

        final Point screenSize = new Point();
        view.t.getWindowManager().getDefaultDisplay().getSize(screenSize);

        final Point originalScreenSize = new Point(0, 0);
        // getRealSize needs API 17. Below that originalScreenSize stays (0,0), so J is true
        // whenever g is non-zero.
        if (Build.VERSION.SDK_INT >= 17) {
            view.t.getWindowManager().getDefaultDisplay().getRealSize(originalScreenSize);
        }

        // getSize excludes system decorations and getRealSize does not, so differing heights mean
        // part of the screen is reserved.
        view.J = view.g != 0 && screenSize.y != originalScreenSize.y;

        view.q.setTranslationX(view.B.x);
        // Starts at anchor B, offset by h() when J is set, else by the status bar dimension.
        view.q.setTranslationY(view.B.y + (view.J ? view.h() : view.getResources().getDimensionPixelSize(SendKitDimens.statusBarHeight)));

        // In landscape, k gets no horizontal offset.
        if (view.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            view.k.setTranslationX(0.0f);
        } else {
            view.k.setTranslationX(view.B.x);
        }
        view.k.setTranslationY(view.B.y + (view.J ? view.h() : view.getResources().getDimensionPixelSize(SendKitDimens.statusBarHeight)));

        if (view.z.getMode() == 20) {
            // Mode 20 tints the rounded background through a GradientDrawable cast, so that
            // resource must stay a shape drawable.
            view.k.setBackgroundResource(SendKitDrawables.roundedBackground);
            view.k.e.setBackgroundResource(SendKitDrawables.roundedBackground);
            ((GradientDrawable) view.k.getBackground()).setColor(ContextCompat.getColor(view.getContext(), view.z.getColors().getBackgroundColor()));
        } else {
            view.k.setBackgroundColor(ContextCompat.getColor(view.getContext(), view.z.getColors().getBackgroundColor()));
        }

        view.requestLayout();

        final boolean hasBottomRowOffset = view.k.e.findViewById(SendKitIds.bottomRow).getVisibility() == View.VISIBLE;
        final int bottomRowOffset = hasBottomRowOffset ? view.getResources().getDimensionPixelSize(SendKitDimens.bottomRowHeight) : 0;
        final int screenHeight;
        final int statusBarHeight;

        if (view.J) {
            screenHeight = view.getResources().getDisplayMetrics().heightPixels;
            statusBarHeight = view.h();
        } else {
            view.t.getWindowManager().getDefaultDisplay().getRealSize(originalScreenSize);
            screenHeight = originalScreenSize.y;
            statusBarHeight = view.getResources().getDimensionPixelSize(SendKitDimens.statusBarHeight);
        }

        // Example: screen 2000, status bar 60, k height 800, e 40, spacing 20, no bottom row gives
        // 1200.
        final int finalTop = screenHeight + statusBarHeight - view.k.getHeight() - view.e - view.getResources().getDimensionPixelSize(SendKitDimens.bottomSpacing) - bottomRowOffset;

        int targetTop = finalTop;
        // Mode 24 keeps the anchor y when it lies above finalTop. Mode 20 keeps it when finalTop
        // would be negative.
        if ((view.z.getMode() == 24 && view.B.y < finalTop) || (view.z.getMode() == 20 && finalTop < 0)) {
            targetTop = view.B.y;
        }

        final ObjectAnimator sendKitY = ObjectAnimator.ofFloat(view.k, "translationY", targetTop);
        view.o.setVisibility(View.VISIBLE);
        view.o.setAlpha(1.0f);
        final ObjectAnimator hintY = ObjectAnimator.ofFloat(view.o, "translationY", 0.0f);
        final AnimatorSet animatorSet = new AnimatorSet();
        // Both translations run together over 100 ms.
        animatorSet.setDuration(100);
        animatorSet.playTogether(hintY, sendKitY);
        animatorSet.addListener(new AnimatingResetListener(view));
        animatorSet.start();

        // C is shown as the animation starts, not when it ends.
        if (view.C != null) {
            view.C.show();
        }
    }

    @Override
    public final void reset() {
        // Acts only while G is set.
        if (view.G) {
            view.a(false);
        }
    }

    ExpandStateListener2(final SendKitMaximizingView view) {
        this.view = view;
    }
}
