/*
 * Click listener that dismisses the bubble's popup window and does nothing while the bubble has no
 * window yet.
 */
package unnamed;

import android.view.View;

final class DismissClickListener implements View.OnClickListener {
    public final PopupBubbleView bubble;

    @Override
    public final void onClick(View view) {
        if (this.bubble.popupWindow != null) {
            this.bubble.popupWindow.dismiss();
        }
    }

    DismissClickListener(PopupBubbleView bubble) {
        this.bubble = bubble;
    }
}
