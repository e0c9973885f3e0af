package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * The restaurants list's spacer: keeps the spacer view as tall as the anchor view.
 */
public final class SpacerHeightUpdater implements Runnable {
    public final View spacer;
    public final View anchor;

    public SpacerHeightUpdater(View spacer, View anchor) {
        this.spacer = spacer;
        this.anchor = anchor;
    }

    @Override
    public final void run() {
        ViewGroup.LayoutParams params = spacer.getLayoutParams();
        if (params.height != anchor.getHeight()) {
            params.height = anchor.getHeight();
            spacer.setLayoutParams(params);
        }
    }
}
