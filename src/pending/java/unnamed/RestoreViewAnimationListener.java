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

    /**
     * Restores the resting arrangement when the animation ends or is cancelled: views go back into
     * their containers, and offsets and margins return to zero.
     */
    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        this.view.r.removeAllViews();
        this.view.r.setVisibility(8);
        // The view must have no parent before s.addView below, which throws if it is still
        // attached elsewhere.
        SendKitUtils.detachFromParent(this.view);
        SendKitUtils.addViewSafely(this.view.q, this.view.k);
        SendKitUtils.addViewSafely(this.view, this.view.o);
        // 4 is INVISIBLE rather than GONE, so o keeps its layout space.
        this.view.o.setVisibility(4);
        this.view.s.addView(this.view);
        this.view.s.setVisibility(0);
        this.view.k.setTranslationY(0.0f);
        this.view.k.setTranslationX(0.0f);
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) this.view.q.getLayoutParams();
        this.view.q.setBackgroundColor(ContextCompat.getColor(this.view.getContext(), this.view.z.aa().g()));
        this.view.q.setTranslationX(0.0f);
        this.view.q.setTranslationY(0.0f);
        marginLayoutParams.setMargins(0, 0, 0, 0);
        // expanded selects C.c() and otherwise C.b(); neither runs when C is null.
        if (this.view.C != null) {
            if (this.expanded) {
                this.view.C.c();
            } else {
                this.view.C.b();
            }
        }
        this.view.g();
        // E is cleared only after g() has returned.
        this.view.E = false;
    }
}
