/*
 * Ties a bottom sheet's state reports to one BottomSheetDialog, which it cancels; slide progress
 * plays no part.
 */
package unnamed;

import android.support.design.widget.BottomSheetBehavior;
import android.view.View;

/**
 * Cancels the dialog when onStateChanged receives 5. Other values are ignored.
 */
final class CancelCallback extends BottomSheetBehavior.BottomSheetCallback {
    /**
     * Set once by the constructor and must be non-null, or a state-5 report would throw.
     */
    public final BottomSheetDialog cancelable;

    CancelCallback(BottomSheetDialog bottomSheetDialog) {
        cancelable = bottomSheetDialog;
    }

    @Override
    public final void onStateChanged(View bottomSheet, int i) {
        if (i == 5) {
            // cancel() rather than dismiss(), so any cancel listener on the dialog also runs.
            cancelable.cancel();
        }
    }

    /**
     * Slide offsets are ignored; only the settled state matters.
     */
    @Override
    public final void onSlide(View bottomSheet, float slideOffset) {

    }
}
