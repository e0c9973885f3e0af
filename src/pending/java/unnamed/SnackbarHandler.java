/*
 * Handler callback for a bottom bar carried in message.obj. what 0 attaches the bar's f view to d
 * if it has no parent, wires its behavior and offset, and starts it. what 1 animates f out or
 * calls b with arg1. Both codes return true, while any other code returns false so the Handler's
 * own handleMessage can act.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.SwipeDismissBehavior;
import android.support.design.widget.BaseTransientBottomBar;
import android.support.design.widget.CoordinatorLayout;
import android.view.ViewGroup;

public final class SnackbarHandler implements Handler.Callback {
    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        int i;
        int i2 = message.what;
        if (i2 == 0) {
            BaseTransientBottomBar baseTransientBottomBar = (BaseTransientBottomBar) message.obj;
            // Setup runs only when f has no parent. A repeated what-0 message therefore skips
            // behavior wiring and addView, which would throw for a view already attached.
            if (baseTransientBottomBar.f.getParent() == null) {
                ViewGroup.LayoutParams layoutParams = baseTransientBottomBar.f.getLayoutParams();
                if (layoutParams instanceof CoordinatorLayout.LayoutParams) {
                    CoordinatorLayout.LayoutParams behaviorLayoutParams = (CoordinatorLayout.LayoutParams) layoutParams;

                    // An existing behavior in n is reused, otherwise f() supplies one. Either way
                    // it gets a SwipeDismissCallback for this bar before being set on the layout
                    // params.
                    SwipeDismissBehavior swipeDismissBehavior = baseTransientBottomBar.n == null ? baseTransientBottomBar.f() : baseTransientBottomBar.n;
                    if (swipeDismissBehavior instanceof BaseTransientBottomBar.Behavior) {
                        ((BaseTransientBottomBar.Behavior) swipeDismissBehavior).k.a(baseTransientBottomBar);
                    }
                    swipeDismissBehavior.b = new SwipeDismissCallback(baseTransientBottomBar);
                    behaviorLayoutParams.setBehavior(swipeDismissBehavior);
                    if (baseTransientBottomBar.i == null) {
                        behaviorLayoutParams.insetEdge = 80;
                    }
                }
                // l is the distance from the top of i to the bottom of d on screen. For example,
                // with d's top at 100, height 800 and i's top at 850, l is 900 - 850 = 50. Without
                // i, l is 0.
                if (baseTransientBottomBar.i != null) {
                    int[] iArr = new int[2];
                    baseTransientBottomBar.i.getLocationOnScreen(iArr);
                    int i3 = iArr[1];
                    int[] iArr2 = new int[2];
                    baseTransientBottomBar.d.getLocationOnScreen(iArr2);
                    i = (iArr2[1] + baseTransientBottomBar.d.getHeight()) - i3;
                } else {
                    i = 0;
                }
                baseTransientBottomBar.l = i;
                baseTransientBottomBar.a();
                baseTransientBottomBar.d.addView(baseTransientBottomBar.f);
            }
            // This listener is installed whether or not setup ran. If f is already laid out, j()
            // picks between g() and i() now; otherwise a layout listener on f waits.
            baseTransientBottomBar.f.c = new SnackbarLifecycleListener(baseTransientBottomBar);
            if (ViewHelpers.isLaidOut(baseTransientBottomBar.f)) {
                if (baseTransientBottomBar.j()) {
                    baseTransientBottomBar.g();
                } else {
                    baseTransientBottomBar.i();
                }
            } else {
                baseTransientBottomBar.f.b = new SnackbarLayoutListener(baseTransientBottomBar);
            }
            return true;
        } else if (i2 != 1) {
            return false;
        } else {
            BaseTransientBottomBar baseTransientBottomBar2 = (BaseTransientBottomBar) message.obj;
            int i4 = message.arg1;
            // Animation runs only when j() is true and f is VISIBLE; otherwise b(arg1) runs at
            // once.
            if (baseTransientBottomBar2.j() && baseTransientBottomBar2.f.getVisibility() == 0) {
                // f.d equal to 1 gives a 75 ms fade from 1 to 0. Any other value gives a 250 ms
                // animation from 0 to h(), whose frames go to SnackbarTranslationListener. Both
                // pass arg1 to their end listeners.
                if (baseTransientBottomBar2.f.d == 1) {
                    ValueAnimator fadeAnimator = baseTransientBottomBar2.a(1.0f, 0.0f);
                    fadeAnimator.setDuration(75L);
                    fadeAnimator.addListener(new SnackbarHideListener(baseTransientBottomBar2, i4));
                    fadeAnimator.start();
                } else {
                    ValueAnimator valueAnimator = new ValueAnimator();
                    valueAnimator.setIntValues(0, baseTransientBottomBar2.h());
                    valueAnimator.setInterpolator(AnimationInterpolators.STANDARD);
                    valueAnimator.setDuration(250L);
                    valueAnimator.addListener(new SnackbarSlideOutListener(baseTransientBottomBar2, i4));
                    valueAnimator.addUpdateListener(new SnackbarTranslationListener(baseTransientBottomBar2));
                    valueAnimator.start();
                }
            } else {
                baseTransientBottomBar2.b(i4);
            }
            return true;
        }
    }
}
