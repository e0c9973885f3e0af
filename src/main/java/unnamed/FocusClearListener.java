/*
 * Runs after the translation started by EditorActionListener ends. It drops focus from inputField,
 * then sets the autocomplete toggle state to false, reaching the view only through the parent
 * listener.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.libraries.social.sendkit.ui.SendKitMaximizingView;

final class FocusClearListener extends AnimatorListenerAdapter {
    public final EditorActionListener parent;

    FocusClearListener(EditorActionListener editorActionListener) {
        this.parent = editorActionListener;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        this.parent.view.inputField.clearFocus();
        SendKitMaximizingView sendKitMaximizingView = this.parent.view;
        sendKitMaximizingView.sendKitView.autocompleteView.setToggleState(false);
    }
}
