/*
 * When the animation ends, moves the maximizing view out of rootContainer and back into
 * parentGroup. It puts sendKitView back into sheetContainer and footerLayout back into the view.
 * It then resets translations, background and margins, notifies callback and hides the keyboard.
 */
package unnamed;

import android.support.v4.content.ContextCompat;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewGroup;

import com.google.android.libraries.social.sendkit.ui.SendKitMaximizingView;

public final class RestoreViewAnimationListener extends AnimatorListenerAdapter {
    public final boolean expanded;
    public final SendKitMaximizingView view;

    public RestoreViewAnimationListener(SendKitMaximizingView sendKitMaximizingView, boolean z) {
        this.view = sendKitMaximizingView;
        this.expanded = z;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        this.view.rootContainer.removeAllViews();
        this.view.rootContainer.setVisibility(8);
        // Detaching must come before parentGroup.addView, since adding a view that still has a
        // parent throws IllegalStateException.
        SendKitUtils.detachFromParent(this.view);
        SendKitUtils.addViewSafely(this.view.sheetContainer, this.view.sendKitView);
        SendKitUtils.addViewSafely(this.view, this.view.footerLayout);
        // The footer returns invisible but keeps its layout space (4 is View.INVISIBLE).
        this.view.footerLayout.setVisibility(4);
        this.view.parentGroup.addView(this.view);
        this.view.parentGroup.setVisibility(0);
        this.view.sendKitView.setTranslationY(0.0f);
        this.view.sendKitView.setTranslationX(0.0f);
        // The params are fetched here but changed only at the end, where every margin is set to 0
        // after the color and translations are reset.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) this.view.sheetContainer.getLayoutParams();
        this.view.sheetContainer.setBackgroundColor(ContextCompat.getColor(this.view.getContext(), this.view.themeConfig.getOptions().getSecondaryTextColor()));
        this.view.sheetContainer.setTranslationX(0.0f);
        this.view.sheetContainer.setTranslationY(0.0f);
        marginLayoutParams.setMargins(0, 0, 0, 0);
        // expanded selects callback.onHidden() and otherwise callback.onDismissed(); neither runs when callback is null.
        if (this.view.callback != null) {
            if (this.expanded) {
                this.view.callback.onHidden();
            } else {
                this.view.callback.onDismissed();
            }
        }
        this.view.hideKeyboard();
        // animating is cleared only after hideKeyboard() has returned.
        this.view.animating = false;
    }
}
