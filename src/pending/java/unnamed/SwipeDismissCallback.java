/*
 * Drag-helper callback that lets a view be dragged sideways only, then decides on release whether
 * it moves one full width away or returns to its start. Only one pointer can hold the view at a
 * time. Capture stores that pointer and the view's starting left edge, which the clamp, release
 * and alpha steps all measure from. The view's alpha fades between two offsets derived from its
 * width.
 */
package unnamed;

import android.support.v4.view.ViewCompat;
import android.support.design.widget.SwipeDismissBehavior;
import android.support.v4.widget.ViewDragHelper;
import android.view.View;
import android.view.ViewParent;

public final class SwipeDismissCallback extends ViewDragHelper.Callback {
    public final SwipeDismissBehavior behavior;
    /**
     * -1 means no view is captured; tryCaptureView refuses a new capture until onViewReleased
     * resets it.
     */
    public int activePointerId = -1;
    public int originalLeft;

    public SwipeDismissCallback(SwipeDismissBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public final boolean tryCaptureView(View view, int i) {
        return this.activePointerId == -1 && this.behavior.a(view);
    }

    @Override
    public final void onViewCaptured(View view, int i) {
        this.activePointerId = i;
        this.originalLeft = view.getLeft();
        ViewParent parent = view.getParent();
        if (parent != null) {
            // Stops ancestors from taking over the touch stream during the drag.
            parent.requestDisallowInterceptTouchEvent(true);
        }
    }

    @Override
    public final void onViewDragStateChanged(int i) {
        // Forwards each drag state change to behavior.b when it is set.
        if (this.behavior.b != null) {
            this.behavior.b.a(i);
        }
    }

    @Override
    public final void onViewReleased(View view, float f, float f2) {
        int i;
        boolean z;
        this.activePointerId = -1;
        int width = view.getWidth();
        // With a nonzero horizontal velocity the fling direction decides. behavior.f of 2 accepts
        // either way; 0 accepts flings toward the end side (right in left-to-right layouts, left
        // in right-to-left); 1 accepts the opposite side; any other value rejects. With zero
        // velocity the view must have moved at least width × behavior.g. Example: with width 400
        // and g 0.5, a release 200 px away is accepted and one 199 px away is rejected.
        if (f != 0.0f) {
            boolean z2 = ViewCompat.getLayoutDirection(view) == 1;
            if (this.behavior.f == 2) {
                i = 1;
            } else if (this.behavior.f == 0) {
                if (z2) {
                    if (f < 0.0f) {
                        i = 1;
                    } else {
                        i = 0;
                    }
                } else {
                    if (f > 0.0f) {
                        i = 1;
                    } else {
                        i = 0;
                    }
                }
            } else if (this.behavior.f != 1) {
                i = 0;
            } else if (z2) {
                if (f > 0.0f) {
                    i = 1;
                } else {
                    i = 0;
                }
            } else {
                if (f < 0.0f) {
                    i = 1;
                } else {
                    i = 0;
                }
            }
        } else {
            if (Math.abs(view.getLeft() - this.originalLeft) >= Math.round(((float) view.getWidth()) * this.behavior.g)) {
                i = 1;
            } else {
                i = 0;
            }
        }
        if (i != 0) {
            // An accepted release targets one width past the start, on the side the view already
            // moved toward; a release exactly at the start goes right. Example: originalLeft 0,
            // width 400, left -50 gives target -400.
            i = view.getLeft() < this.originalLeft ? this.originalLeft - width : this.originalLeft + width;
            z = true;
        } else {
            i = this.originalLeft;
            z = false;
        }
        // If behavior.a.a returns true for the target, a SwipeDismissRunnable carrying the
        // accepted flag is posted for the next animation frame. Otherwise an accepted release
        // calls behavior.b.a(view) directly when b is set.
        if (this.behavior.a.a(i, view.getTop())) {
            ViewCompat.postOnAnimation(view, new SwipeDismissRunnable(this.behavior, view, z));
        } else if (z && this.behavior.b != null) {
            this.behavior.b.a(view);
        }
    }

    @Override
    public final int getViewHorizontalDragRange(View view) {
        return view.getWidth();
    }

    @Override
    public final int clampViewPositionHorizontal(View view, int i, int dx) {
        int i2;
        int i3;
        boolean z = ViewCompat.getLayoutDirection(view) == 1;
        // The allowed range is one width on a single side of originalLeft when f is 0 or 1, with
        // the side flipped in right-to-left layouts, and one width on both sides otherwise.
        // Example: originalLeft 0, width 400, f 0, left-to-right gives [0, 400], so a drag to -30
        // clamps to 0.
        if (this.behavior.f == 0) {
            if (z) {
                i2 = this.originalLeft - view.getWidth();
                i3 = this.originalLeft;
            } else {
                i2 = this.originalLeft;
                i3 = view.getWidth() + this.originalLeft;
            }
        } else if (this.behavior.f == 1) {
            if (z) {
                i2 = this.originalLeft;
                i3 = view.getWidth() + this.originalLeft;
            } else {
                i2 = this.originalLeft - view.getWidth();
                i3 = this.originalLeft;
            }
        } else {
            i2 = this.originalLeft - view.getWidth();
            i3 = this.originalLeft + view.getWidth();
        }
        return Math.min(Math.max(i2, i), i3);
    }

    @Override
    public final int clampViewPositionVertical(View view, int i, int dy) {
        // Returns the current top, so the view never moves vertically.
        return view.getTop();
    }

    @Override
    public final void onViewPositionChanged(View view, int i, int i2, int dx, int dy) {

        // Alpha is 1 at or left of originalLeft + width × h, 0 at or past originalLeft + width ×
        // i, and linear in between through SwipeDismissBehavior.a(0, value, 1). Example:
        // originalLeft 0, width 400, h 0.1, i 0.6 give bounds 40 and 240, so left 140 gives alpha
        // 0.5.
        float width = ((float) this.originalLeft) + (((float) view.getWidth()) * this.behavior.h);
        float width2 = ((float) this.originalLeft) + (((float) view.getWidth()) * this.behavior.i);
        if (((float) i) <= width) {
            view.setAlpha(1.0f);
        } else if (((float) i) >= width2) {
            view.setAlpha(0.0f);
        } else {
            view.setAlpha(SwipeDismissBehavior.a(0.0f, 1.0f - ((((float) i) - width) / (width2 - width)), 1.0f));
        }
    }
}
