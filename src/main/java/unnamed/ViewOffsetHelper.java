package unnamed;

import android.support.v4.view.ViewCompat;
import android.view.View;

/**
 * Keeps a view moved by a top and a left offset from where its layout put it. b and c are the
 * layout position, d and e the offsets; g turns the horizontal offset on.
 */
public final class ViewOffsetHelper {
    public final View a;
    public int b;
    public int c;
    public int d;
    public int e;
    public boolean g = true;

    public ViewOffsetHelper(View view) {
        this.a = view;
    }

    /** Moves the view so that it stands at its layout position plus the offsets. */
    public final void a() {
        ViewCompat.offsetTopAndBottom(this.a, this.d - (this.a.getTop() - this.b));
        ViewCompat.offsetLeftAndRight(this.a, this.e - (this.a.getLeft() - this.c));
    }

    /** Sets the top offset; returns whether it changed. */
    public final boolean a(int offset) {
        if (this.d == offset) {
            return false;
        }
        this.d = offset;
        a();
        return true;
    }
}
