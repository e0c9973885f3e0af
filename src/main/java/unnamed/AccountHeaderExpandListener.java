/*
 * Click handler that plays an animated switch to the header's first recent account. Nothing
 * happens unless the header's model exists and has a first recent entry. One AnimatorSet is built
 * around a fade-out of the fade view, with avatar move and scale animators added to it. Overlay,
 * slide view, fade image and indicator animators are added only for the views that exist. The set
 * is stored on the header, the recent account is selected, and then the set starts.
 */
package unnamed;

import android.support.v4.view.MarginLayoutParamsCompat;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.libraries.material.accountswitcher.SelectedAccountHeader;

public final class AccountHeaderExpandListener implements View.OnClickListener {
    public final SelectedAccountHeader header;

    public AccountHeaderExpandListener(SelectedAccountHeader header) {
        this.header = header;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SelectedAccountHeader header = this.header;
        if (header.d != null && header.d.hasFirstRecent()) {
            AnimatorSet animatorSet = new AnimatorSet();
            View avatarView = header.i.avatarView;
            View targetView = header.i.targetView;
            // Raised above its siblings so it draws on top while it moves across the header.
            avatarView.bringToFront();
            Object nextAccount = header.d.getFirstRecent();
            // A zero header.v is filled once from the target view's width, and later clicks keep
            // that value.
            if (header.v == 0.0f) {
                header.v = header.i.targetView.getWidth();
            }
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) targetView.getLayoutParams();
            ObjectAnimator fadeOut = ObjectAnimator.ofFloat(header.i.fadeView, View.ALPHA, 1.0f, 0.0f);
            int startMargin = MarginLayoutParamsCompat.getMarginStart(marginLayoutParams);
            // Worked example: with header.u 40, header.v 80, bottom margin 8, fade view left 16,
            // avatar left 200 and start margin 8, scale is 0.5, translationY is (40 - 72) * 0.5 =
            // -16 and translationX is 16 - 208 - 20 = -212.
            float scale = header.u / header.v;
            float translationY = (header.u - (header.v - marginLayoutParams.bottomMargin)) * 0.5f;
            float translationX = header.i.fadeView.getLeft() - (avatarView.getLeft() + startMargin) - (header.v - header.u) * 0.5f;
            // Every later animator joins the fade-out through with(), so they all start together;
            // moves last 450 ms and scales 300 ms.
            AnimatorSet.Builder builder = animatorSet.play(fadeOut);
            ObjectAnimator translateX = ObjectAnimator.ofFloat(avatarView, View.TRANSLATION_X, translationX);
            translateX.setDuration(450L);
            ObjectAnimator translateY = ObjectAnimator.ofFloat(avatarView, View.TRANSLATION_Y, translationY);
            translateY.setDuration(450L);
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(avatarView, View.SCALE_X, scale);
            scaleX.setDuration(300L);
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(avatarView, View.SCALE_Y, scale);
            scaleY.setDuration(300L);
            builder.with(translateX).with(translateY).with(scaleX).with(scaleY);
            View overlayView = header.i.overlayView;
            ImageView copyImage = header.i.copyImage;
            if (copyImage != null) {
                copyImage.setImageDrawable(header.i.sourceImage.getDrawable());
            }
            if (overlayView != null) {
                // 0 is View.VISIBLE; the overlay's alpha and scale animate to 1 from whatever
                // values it has now.
                overlayView.setVisibility(0);
                ObjectAnimator overlayAlpha = ObjectAnimator.ofFloat(overlayView, View.ALPHA, 1.0f);
                overlayAlpha.setDuration(450L);
                ObjectAnimator overlayScaleX = ObjectAnimator.ofFloat(overlayView, View.SCALE_X, 1.0f);
                overlayScaleX.setDuration(450L);
                ObjectAnimator overlayScaleY = ObjectAnimator.ofFloat(overlayView, View.SCALE_Y, 1.0f);
                overlayScaleY.setDuration(450L);
                builder.with(overlayAlpha).with(overlayScaleX).with(overlayScaleY);
            }
            // Runs only when both the slide view and the dim overlay exist, and the slide view is
            // first reset to transparent and unshifted.
            if (!(header.i.slideView == null || header.i.dimOverlay == null)) {
                header.i.slideView.setAlpha(0.0f);
                header.i.slideView.setTranslationX(0.0f);
                header.a(nextAccount, builder, 150, 0);
            }
            if (header.i.fadeImage != null) {
                ObjectAnimator fadeImageOut = ObjectAnimator.ofFloat(header.i.fadeImage, View.ALPHA, 0.0f);
                fadeImageOut.setDuration(300L);
                builder.with(fadeImageOut);
            }
            if (header.i.indicator != null) {
                header.a(header.i.indicator, nextAccount);
                header.i.indicator.setVisibility(0);
                ObjectAnimator indicatorFadeIn = ObjectAnimator.ofFloat(header.i.indicator, View.ALPHA, 1.0f);
                indicatorFadeIn.setDuration(300L);
                builder.with(indicatorFadeIn);
            }
            animatorSet.addListener(new HeaderCollapseEndListener(header));
            // An interpolator set on the AnimatorSet is applied to every child animator.
            animatorSet.setInterpolator(AnimationInterpolators.STANDARD);
            // The set is stored on the header before the model's selection changes and before the
            // set is started.
            header.G = animatorSet;
            header.d.setSelectedAccount(nextAccount);
            header.a(300);
            header.G.start();
        }
    }
}
