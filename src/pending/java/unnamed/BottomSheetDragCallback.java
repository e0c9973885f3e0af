/*
 * Drives a bottom sheet's drag gesture as a ViewDragHelper callback, reading and updating fields
 * of the BottomSheetBehavior it holds. tryCaptureView decides whether a touch may start a drag,
 * the clamp methods pin the left and bound the top while dragging, and onViewPositionChanged
 * forwards each new top to behavior.d. On release, onViewReleased picks a target top and code from
 * the velocities and position, then posts a SettleRunnable or applies the code at once.
 */
package unnamed;

import android.support.v4.math.MathUtils;

import android.support.v4.view.ViewCompat;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v4.widget.ViewDragHelper;
import android.view.View;

public final class BottomSheetDragCallback extends ViewDragHelper.Callback {
    /**
     * Every decision reads and writes this behavior's fields; the callback keeps no state of its
     * own.
     */
    public final BottomSheetBehavior behavior;

    public BottomSheetDragCallback(BottomSheetBehavior bottomSheetBehavior) {
        this.behavior = bottomSheetBehavior;
    }

    @Override
    public final boolean tryCaptureView(View view, int i) {
        View view2 = null;
        // Capture is refused while behavior.t equals 1 or while G is set.
        if (this.behavior.t == 1) {
            return false;
        }
        if (this.behavior.G) {
            return false;
        }
        // When t is 3 and the pointer id equals E, a view from B that can still scroll toward its
        // top keeps the gesture instead of the sheet.
        if (this.behavior.t == 3 && this.behavior.E == i) {
            if (this.behavior.B != null) {
                view2 = (View) this.behavior.B.get();
            }
            if (view2 != null && view2.canScrollVertically(-1)) {
                return false;
            }
        }
        // Only the view held by A may be captured; any other view, or a null A, is refused.
        if (this.behavior.A == null || this.behavior.A.get() != view) {
            return false;
        }
        return true;
    }

    @Override
    public final void onViewPositionChanged(View view, int i, int i2, int dx, int dy) {
        // Only the new top is forwarded; the left and both deltas are ignored.
        this.behavior.d(i2);
    }

    @Override
    public final void onViewDragStateChanged(int i) {
        // 1 is ViewDragHelper.STATE_DRAGGING; other drag states are not forwarded here.
        if (i == 1) {
            this.behavior.c(1);
        }
    }

    // Picks the target offset and state from the release velocity and current position, then settles there.
    @Override
    public final void onViewReleased(View view, float f, float f2) {
        int i;
        // 4 is the default, kept by the nearest-anchor branch that picks p without setting it; 3,
        // 4, 5 and 6 equal BottomSheetBehavior's expanded, collapsed, hidden and half-expanded
        // constants.
        int i2 = 4;
        // f2 is the vertical release velocity, so a negative value is an upward fling: with b set
        // it goes straight to m; otherwise a top greater than n stops at n with 6, and any other
        // top goes to l with 3.
        if (f2 < 0.0f) {
            if (this.behavior.b) {
                i = this.behavior.m;
                i2 = 3;
            } else if (view.getTop() > this.behavior.n) {
                i = this.behavior.n;
                i2 = 6;
            } else {
                i = this.behavior.l;
                i2 = 3;
            }
        } else if (!this.behavior.r || !this.behavior.a(view, f2) || (view.getTop() <= this.behavior.p && Math.abs(f) >= Math.abs(f2))) {
            int top;
            // A release with no vertical speed, or more horizontal than vertical, snaps to an
            // anchor chosen by position alone.
            if (f2 == 0.0f || Math.abs(f) > Math.abs(f2)) {
                top = view.getTop();
                if (this.behavior.b) {
                    if (Math.abs(top - this.behavior.m) < Math.abs(top - this.behavior.p)) {
                        i = this.behavior.m;
                        i2 = 3;
                    } else {
                        i = this.behavior.p;
                        i2 = 4;
                    }
                } else if (top < this.behavior.n) {
                    // Compares top itself with its distance from p: top 300, n 400, p 900 gives
                    // 300 < 600, so l with code 3.
                    if (top < Math.abs(top - this.behavior.p)) {
                        i = this.behavior.l;
                        i2 = 3;
                    } else {
                        i = this.behavior.n;
                        i2 = 6;
                    }
                } else if (Math.abs(top - this.behavior.n) < Math.abs(top - this.behavior.p)) {
                    i = this.behavior.n;
                    i2 = 6;
                } else {
                    i = this.behavior.p;
                }
            } else {
                // A mostly vertical downward release goes to p unless b is false and top is nearer
                // n.
                top = view.getTop();
                if (this.behavior.b || Math.abs(top - this.behavior.n) >= Math.abs(top - this.behavior.p)) {
                    i = this.behavior.p;
                    i2 = 4;
                } else {
                    i = this.behavior.n;
                    i2 = 6;
                }
            }
        } else {
            i = this.behavior.z;
            i2 = 5;
        }
        // When u.a accepts the current left and target top, code 2 goes to c and a SettleRunnable
        // carrying i2 is posted for the next animation frame; otherwise i2 goes to c at once.
        if (this.behavior.u.a(view.getLeft(), i)) {
            this.behavior.c(2);
            // On both paths j.reverse runs whenever the target code is 3 and j is non-null.
            if (i2 == 3 && this.behavior.j != null) {
                this.behavior.j.reverse();
            }
            ViewCompat.postOnAnimation(view, new SettleRunnable(this.behavior, view, i2));
            return;
        }
        if (i2 == 3 && this.behavior.j != null) {
            this.behavior.j.reverse();
        }
        this.behavior.c(i2);
    }

    @Override
    public final int clampViewPositionVertical(View view, int i, int dy) {
        // Bounds the top between b() and z when r is set, else p, the same upper value
        // getViewVerticalDragRange returns.
        return MathUtils.clamp(i, this.behavior.b(), this.behavior.r ? this.behavior.z : this.behavior.p);
    }

    @Override
    public final int clampViewPositionHorizontal(View view, int i, int dx) {
        // Returning the current left pins the view horizontally during the drag.
        return view.getLeft();
    }

    @Override
    public final int getViewVerticalDragRange(View view) {

        if (this.behavior.r) {
            return this.behavior.z;
        }
        return this.behavior.p;
    }
}
