package unnamed;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;

/**
 * Behavior that keeps a vertical and horizontal offset on its child across layout passes.
 */
public class co extends CoordinatorLayout.Behavior {
    public ViewOffsetHelper p;
    public int q = 0;
    public int r = 0;

    public co() {}

    public co(Context context, AttributeSet attrSet) {
        super(context, attrSet);
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {

        // The child is laid out first, so the helper reads its fresh top and left below.
        this.b(parent, child, layoutDirection);


        if (this.p == null) {
            this.p = new ViewOffsetHelper(child);
        }

        // Top and left are re-read on every layout pass, before offsets are reapplied.
        ViewOffsetHelper helper = this.p;
        helper.b = helper.a.getTop();
        helper.c = helper.a.getLeft();

        this.p.a();

        // Offsets requested before the first layout are applied now.
        if (this.q != 0) {
            this.p.a(this.q);
            this.q = 0;
        }


        // r is copied into the helper only when its g flag is set and the value differs. It is
        // cleared either way.
        if (this.r != 0) {
            ViewOffsetHelper pendingHelper = this.p;

            if (pendingHelper.g && pendingHelper.e != this.r) {
                pendingHelper.e = this.r;
                pendingHelper.a();

            }

            this.r = 0;
        }

        return true;
    }

    /**
     * Lays out the child; subclasses may override this to provide a custom layout.
     */
    protected void b(CoordinatorLayout parent, View child, int layoutDirection) {
        parent.onLayoutChild(child, layoutDirection);

    }

    /**
     * Sets the top offset, or keeps it for the next layout if the view has not been laid out yet.
     */
    public boolean a_(int offsetTop) {
        ViewOffsetHelper helper = this.p;
        if (helper != null) {
            return helper.a(offsetTop);
        }
        // Returns false because nothing has moved yet; the value waits for the next layout.
        this.q = offsetTop;
        return false;
    }

    /**
     * Returns the current top offset, or 0 before the first layout.
     */
    public int b() {
        ViewOffsetHelper helper = this.p;
        return helper != null ? helper.d : 0;
    }
}
