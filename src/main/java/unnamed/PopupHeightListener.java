/*
 * One-shot layout listener: on its first layout callback it unregisters from the anchor and sets
 * the owner's maxScroll to the supplier's default height minus the anchor's height, e.g. 600 - 150
 * = 450.
 */
package unnamed;

import android.view.View;

final class PopupHeightListener implements View.OnLayoutChangeListener {
    public final ScrollHeaderController owner;
    public final View anchorView;
    public final ImageLoader heightSupplier;

    PopupHeightListener(ScrollHeaderController owner, View anchorView, ImageLoader heightSupplier) {
        this.owner = owner;
        this.anchorView = anchorView;
        this.heightSupplier = heightSupplier;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft,
            int oldTop, int oldRight, int oldBottom) {
        this.anchorView.removeOnLayoutChangeListener(this);
        this.owner.maxScroll = heightSupplier.getDefaultHeight() - anchorView.getHeight();
    }
}
