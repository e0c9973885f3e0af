/*
 * Watches inputField. It logs pure insertions, animates the bottom offset when the line count
 * changes, and mirrors the text into labelView after every edit.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.libraries.social.sendkit.ui.SendKitMaximizingView;

final class TextChangeWatcher implements TextWatcher {
    public final SendKitMaximizingView view;

    TextChangeWatcher(SendKitMaximizingView sendKitMaximizingView) {
        this.view = sendKitMaximizingView;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Only insertions are logged. For example, typing one letter gives i2 0 and i3 1, while a
        // deletion gives i3 0 and is skipped.
        if (i2 != 0 || i3 <= 0) {
            return;
        }
        VisualElementLogger.logElement(this.view.inputField, 16);
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int lineCount = this.view.inputField.getLineCount();
        // lineCount caches the last seen count, so animateBottomOffset runs only when wrapping
        // changes.
        if (lineCount != this.view.lineCount) {
            this.view.lineCount = lineCount;
            this.view.animateBottomOffset();
        }
        this.view.labelView.setText(this.view.inputField.getText());
    }
}
