package unnamed;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.WindowInsetsCompat;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A layout that receives the system window insets and hands them to subclasses, which lay out
 * their content below the status bar.
 */
public class ScrimInsetsLayout extends FrameLayout {
    public WindowInsetsCompat lastInsets;

    public ScrimInsetsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewCompat.setOnApplyWindowInsetsListener(this, (view, insets) -> {
            lastInsets = insets;
            applyWindowInsets(insets);
            return insets.consumeSystemWindowInsets();
        });
    }

    /** Called with each new set of insets. */
    protected void applyWindowInsets(WindowInsetsCompat insets) {
    }
}
