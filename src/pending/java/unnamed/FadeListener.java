/*
 * Animator callbacks for swapping one caption view for another in CaptionController. On start the
 * incoming view is made visible. On end the controller records captionToShow as displayed and
 * drops its animator reference. If an outgoing view exists, it is hidden, error text is cleared
 * when captionToHide is 1, and the incoming view's translation and alpha are reset.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.TextView;

final class FadeListener extends AnimatorListenerAdapter {
    public final int captionToShow;
    public final TextView viewToHide;
    public final int captionToHide;
    public final TextView viewToShow;
    public final CaptionController controller;

    FadeListener(final CaptionController controller, final int captionToShow, final TextView viewToHide, final int captionToHide, final TextView viewToShow) {
        this.controller = controller;
        this.captionToShow = captionToShow;
        this.viewToHide = viewToHide;
        this.captionToHide = captionToHide;
        this.viewToShow = viewToShow;
    }

    @Override
    public final void onAnimationEnd(final Animator animator) {
        this.controller.displayedCaption = this.captionToShow;
        this.controller.captionAnimator = null;
        if (this.viewToHide != null) {
            // 4 is View.INVISIBLE, so the hidden caption keeps its layout space.
            this.viewToHide.setVisibility(4);
            if (this.captionToHide == 1 && this.controller.errorView != null) {
                this.controller.errorView.setText(null);
            }
            // The incoming view is reset only inside this branch, when there was an outgoing view.
            if (this.viewToShow != null) {
                this.viewToShow.setTranslationY(0.0f);
                this.viewToShow.setAlpha(1.0f);
            }
        }
    }

    @Override
    public final void onAnimationStart(final Animator animator) {
        if (this.viewToShow != null) {
            // 0 is View.VISIBLE, so the incoming view can be seen for the whole animation.
            this.viewToShow.setVisibility(0);
        }
    }
}
