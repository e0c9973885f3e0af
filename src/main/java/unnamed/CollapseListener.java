/*
 * In inline mode, a collapse request slides sendKitView back to the translationY saved in
 * pendingState, attaches a hiding end listener and drops the input field's focus; otherwise it
 * does nothing.
 */
package unnamed;

import android.animation.ObjectAnimator;

import com.google.android.libraries.social.sendkit.ui.SendKitMaximizingView;

final class CollapseListener implements CollapseCallback {
    public final SendKitMaximizingView view;

    @Override
    public final void onCollapseRequested() {
        final SendKitMaximizingView view = this.view;
        if (view.inlineMode) {
            // pendingState is written by RecipientFocusListener when the field gains focus.
            final ObjectAnimator dismissKeyboard = ObjectAnimator.ofFloat(view.sendKitView, "translationY", view.pendingState);
            dismissKeyboard.addListener(new AnimationEndHideListener(view));
            dismissKeyboard.start();
            view.inputField.clearFocus();
        }
    }

    CollapseListener(final SendKitMaximizingView view) {
        this.view = view;
    }
}
