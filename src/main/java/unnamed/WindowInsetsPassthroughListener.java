/*
 * Returns the window insets unchanged instead of letting the view apply them itself.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class WindowInsetsPassthroughListener implements View.OnApplyWindowInsetsListener {
    @Override
    public final WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        return insets;
    }
}
