/*
 * Reacts to editor action code 6 while inlineMode is on by animating the SendKitView's
 * translationY to pendingState. FocusClearListener clears focus when that ends. Returning false
 * leaves every action to the default handling.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.view.KeyEvent;
import android.widget.TextView;

import com.google.android.libraries.social.sendkit.ui.SendKitMaximizingView;

final class EditorActionListener implements TextView.OnEditorActionListener {
    public final SendKitMaximizingView view;

    EditorActionListener(SendKitMaximizingView sendKitMaximizingView) {
        this.view = sendKitMaximizingView;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        if (i == 6 && this.view.inlineMode) {
            ObjectAnimator ofFloat = ObjectAnimator.ofFloat(this.view.sendKitView, "translationY", this.view.pendingState);
            ofFloat.addListener(new FocusClearListener(this));
            ofFloat.start();
        }
        return false;
    }
}
