/*
 * Writes the recipient names, separated by commas, into the summary text and limits it to two
 * lines. When names are dropped, a plural count of the hidden recipients is appended.
 * BinderListener posts it after a popup request while the container is hidden.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;

final class SummaryUpdater implements Runnable {
    public final BinderListener listener;

    SummaryUpdater(BinderListener binderListener) {
        this.listener = binderListener;
    }

    @Override
    public final void run() {
        AutocompleteBinder autocompleteBinder = this.listener.binder;
        List recipients = autocompleteBinder.inputText.getRecipients();
        if (recipients.isEmpty()) {
            autocompleteBinder.summaryText.setText("");
            return;
        }
        StringBuilder sb = new StringBuilder();
        // The text stays invisible while it is reset repeatedly for measuring, and is shown only
        // at the end.
        autocompleteBinder.summaryText.setVisibility(4);
        HashMap hashMap = new HashMap();
        HashMap hashMap2 = new HashMap();
        boolean z = false;
        int i = 0;
        while (i < recipients.size()) {
            // Start and end offsets of each name, including its trailing comma, are kept so the
            // name can be cut out later.
            hashMap.put(Integer.valueOf(i), Integer.valueOf(sb.length()));
            sb.append(autocompleteBinder.inputText.getRecipientText((Suggestion) recipients.get(i)));
            if (i < recipients.size() - 1) {
                sb.append(", ");
            }
            hashMap2.put(Integer.valueOf(i), Integer.valueOf(sb.length()));
            autocompleteBinder.summaryText.setText(sb.toString());
            // Only the third name onward can trigger trimming; the first two are kept even if they
            // wrap past two lines.
            if (autocompleteBinder.summaryText.getLineCount() > 2 && i > 1) {
                z = true;
                break;
            }
            i++;
        }
        if (z) {
            // Drop recipients from the end until the summary fits in two lines, followed by the count of hidden ones.
            while (autocompleteBinder.summaryText.getLineCount() > 2) {
                // Example: 5 recipients overflowing at i=2 first cut name 2 and append a count of
                // 3.
                int size = recipients.size() - i;
                sb.replace(((Integer) hashMap.get(Integer.valueOf(i))).intValue(), ((Integer) hashMap2.get(Integer.valueOf(i))).intValue(), "");
                autocompleteBinder.summaryText.setText(String.valueOf(sb.toString()).concat(String.valueOf(autocompleteBinder.view.getResources().getQuantityString(AutocompletePluralIds.PLURAL_RECIPIENTS_ID, size, new Object[]{Integer.valueOf(size)}))));
                i--;
            }
        }
        // Under two lines the box wraps its content (-2); otherwise it gets the fixed maximum
        // summary height.
        autocompleteBinder.summaryBox.getLayoutParams().height = autocompleteBinder.summaryText.getLineCount() < 2 ? -2 : autocompleteBinder.view.getResources().getDimensionPixelSize(DimenIds.SUMMARY_MAX_HEIGHT);
        autocompleteBinder.summaryText.setVisibility(0);
    }
}
