package unnamed;

import android.view.View;

/**
 * Wraps an {@link android.view.View.OnClickListener}, logging a visual element before delegating
 * to the wrapped listener.
 */
public final class LoggingClickListener implements View.OnClickListener {

    public View.OnClickListener delegate;

    public LoggingClickListener(View.OnClickListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        // Logging happens first, with 4 as the element type, so the element is logged even if the
        // delegate throws.
        VisualElementLogger.logElement(view, 4);
        delegate.onClick(view);
    }
}
